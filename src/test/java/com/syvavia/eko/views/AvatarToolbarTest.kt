/*
 * Inflates chat_toolbar into a Robolectric activity and exercises AvatarToolbar. It covers title
 * and subtitle text and colours, the group placeholder avatar, hiding the avatar, and the back
 * button finishing the activity only after one is attached. It also covers centralizeTitle, which
 * swaps the title view by inflating one of two header stubs; each stub can be used only once.
 */
package com.syvavia.eko.views

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.makeramen.roundedimageview.RoundedDrawable
import com.syvavia.Models.GroupDB
import com.syvavia.eko.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AvatarToolbarTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .apply { setContentView(R.layout.chat_toolbar) }
    private val toolbar = activity.findViewById<AvatarToolbar>(R.id.toolbar)

    private fun color(id: Int) = ContextCompat.getColor(activity, id)

    @Test
    fun bindsItsLayoutShowsTitlesAndAvatarAndFinishesTheActivity() {
        // The titleTextView property points at the toolbar_title_textview view found inside the
        // toolbar.
        assertSame(toolbar.findViewById(R.id.toolbar_title_textview), toolbar.titleTextView)
        toolbar.setToolbarTitle("Design team")
        toolbar.setSubtitle("typing...")
        toolbar.setTitle("ignored")
        // setTitle leaves the text from setToolbarTitle unchanged, and getTitle below returns
        // null. Titles therefore only go through setToolbarTitle.
        assertEquals("Design team", toolbar.titleTextView.text.toString())
        assertEquals(color(R.color.amityColorNeutralGray1), toolbar.titleTextView.currentTextColor)
        assertEquals("typing...", toolbar.subTitleTextView.text.toString())
        assertEquals(color(R.color.amityColorNeutralGray5), toolbar.subTitleTextView.currentTextColor)
        assertNull(toolbar.getTitle())

        // a chat without a picture shows the group placeholder
        toolbar.setAvatar(GroupDB())
        // The image view wraps the placeholder in a RoundedDrawable, so its source bitmap is
        // compared with the bitmap of the placeholder_group resource.
        assertSame((ContextCompat.getDrawable(activity, R.drawable.placeholder_group) as BitmapDrawable).bitmap,
            (toolbar.avatarImageViewV2.drawable as RoundedDrawable).sourceBitmap)
        toolbar.showAvatar(false)
        assertEquals(View.GONE, toolbar.avatarImageViewV2.visibility)

        toolbar.navigationIcon.performClick()
        // Before setActivity has been called, clicking the navigation icon does not finish
        // anything.
        assertFalse(activity.isFinishing)
        toolbar.setActivity(activity)
        // Pending main-looper work is run before the second click, and the finishing check after
        // it relies on that work having run.
        shadowOf(Looper.getMainLooper()).idle()
        toolbar.navigationIcon.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun centralizeTitleInflatesTheCenterOrTheDefaultHeaderOnce() {
        val bound = toolbar.titleTextView
        toolbar.centralizeTitle(true)
        // After centralizeTitle(true), the center header's id is gone while the default header id
        // remains, so only the center stub was inflated.
        assertNull(activity.findViewById<View>(R.id.chat_header_center_layout))
        assertNotNull(activity.findViewById<View>(R.id.chat_header_default_layout))
        // The title property is re-pointed at the text view of the newly inflated header.
        assertNotSame(bound, toolbar.titleTextView)
        // The toolbar's height is set to the sixty dimension in pixels.
        assertEquals(activity.resources.getDimensionPixelOffset(R.dimen.sixty), toolbar.layoutParams.height)

        toolbar.centralizeTitle(false)
        // the default header starts with the transparent proxy title on its preview background
        assertEquals("Acme Holdings Ltd", toolbar.titleTextView.text.toString())
        // The proxy title's text colour is the transparent colour resource.
        assertEquals(color(R.color.transparent), toolbar.titleTextView.currentTextColor)
        assertEquals(R.drawable.bg_contact_preview, shadowOf(toolbar.titleTextView.background).createdFromResId)
        // The default header id is now gone as well, so this call inflated the default stub.
        assertNull(activity.findViewById<View>(R.id.chat_header_default_layout))

        // both stubs are spent: a further call keeps the current views
        val current = toolbar.titleTextView
        toolbar.centralizeTitle(false)
        // With both stubs inflated, a third call leaves the title view unchanged instead of
        // failing.
        assertSame(current, toolbar.titleTextView)
    }
}
