/*
 * Inflates each generated toolbar view binding inside a Robolectric activity. Each check confirms
 * that the binding's fields point, by identity or by resource id, at the views in the layout
 * hierarchy they should. A second test binds an empty layout to check the error a binding raises
 * when a required view is missing.
 */
package com.syvavia.eko.databinding

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.syvavia.eko.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolbarBindingsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val inflater = activity.layoutInflater
    /**
     * The parent is made the activity's content view. Inflating the form binding with
     * attachToParent true then adds its root as the parent's first child, which the check below
     * relies on.
     */
    private val parent = FrameLayout(activity).also { activity.setContentView(it) }

    @Test
    fun everyToolbarBindingInflatesItsLayoutAndExposesItsViews() {
        val form = ToolbarFormSearchBinding.inflate(inflater, parent, true)
        assertSame(form.root, parent.getChildAt(0))
        // The toolbar id is resolved from the workflow module's R class, while to_date below comes
        // from the app's own R class.
        assertSame(form.toolbar, form.root.findViewById(com.syvavia.workflow.R.id.toolbar))
        // The search view sits two levels below the toolbar, so its grandparent is compared rather
        // than its parent.
        assertSame(form.toolbar, form.toolbarSearch.parent.parent)
        assertSame(form.filterContainer, form.senderContainer.parent)
        assertSame(form.senderContainer, form.senderSelectedUser.parent)
        assertSame(form.approverContainer, form.approverSelectedUser.parent)
        assertSame(form.actionContainer, form.actionApply.parent)
        assertEquals("Apply", form.actionApply.text.toString())
        assertEquals(R.id.to_date, form.toDate.id)

        // This binding is inflated without a parent. Its root is the toolbar view itself rather
        // than a wrapper around it.
        val home = ToolbarHomeBinding.inflate(inflater)
        assertSame(home.root, home.toolbar)
        assertSame(home.root, home.expandImageView.parent)

        val search = ToolbarSearchBinding.inflate(inflater)
        assertSame(search.root, search.toolbar)
        assertEquals(R.id.toolbar, ToolbarSearchV2Binding.inflate(inflater).toolbar.id)

        val solid = ToolbarSolidWithAvatarBinding.inflate(inflater)
        assertSame(solid.root, solid.toolbarAvatar.parent)
        // This title id is resolved from the com.ekocustom.truevworld R class rather than
        // com.syvavia.eko.R.
        assertEquals(com.ekocustom.truevworld.R.id.toolbar_title_textview, solid.toolbarTitleTextview.id)

        val white = ToolbarWhiteTextBinding.inflate(inflater)
        assertSame(white.root, white.iconNotiStatus.parent)

        val topic = TopicListItemViewBinding.inflate(inflater)
        assertSame(topic.root, topic.swipeLayout)
        assertSame(topic.topicItemContainer, topic.latestImageRecylcerview.parent)
        assertSame(topic.archiveTopicLayout, topic.archiveImageview.parent)
    }

    @Test
    fun bindingNamesTheFirstMissingView() {
        // bind looks up required views by id and throws on the first one it cannot find. An empty
        // RelativeLayout contains none, so the exception names expand_image_view with its full
        // resource name.
        val error = assertThrows(NullPointerException::class.java) { ToolbarHomeBinding.bind(RelativeLayout(activity)) }
        assertEquals("Missing required view with ID: com.ekocustom.truevworld:id/expand_image_view", error.message)
    }
}
