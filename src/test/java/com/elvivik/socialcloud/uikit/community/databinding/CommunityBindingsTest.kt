/*
 * Checks the community module's generated view bindings under Robolectric, using the layout
 * inflater of a set-up AppCompatActivity. The first test builds each of nine bindings in two ways,
 * by inflate and by bind on a separately inflated layout. It then checks by reflection that every
 * public View field is named after its view id in camel case and is the view found under that id
 * in the root. The second test checks two-way data binding between the search field and the view
 * model's searchString in the members and moderators layouts.
 */
package com.elvivik.socialcloud.uikit.community.databinding

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.elvivik.socialcloud.uikit.community.BR
import com.elvivik.socialcloud.uikit.community.R
import com.elvivik.socialcloud.uikit.community.members.AmityCommunityMembersViewModel
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunityBindingsTest {

    private val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater

    @Test
    fun everyBindingInflatesItsLayoutAndBindsEachFieldToItsView() {
        val inflated = listOf<ViewBinding>(
            AmityFragmentLiveStreamPostCreatorBinding.inflate(inflater),
            AmityFragmentMediaPostBinding.inflate(inflater),
            AmityFragmentMembersBinding.inflate(inflater),
            AmityFragmentModeratorsBinding.inflate(inflater),
            AmityFragmentParentMediaGalleryBinding.inflate(inflater),
            AmityFragmentPollCreatorBinding.inflate(inflater),
            AmityFragmentPostCreateBinding.inflate(inflater),
            AmityFragmentPostReviewBinding.inflate(inflater),
            AmityFragmentPostTargetSelectionBinding.inflate(inflater))
        val binders = listOf<Pair<Int, (View) -> ViewBinding>>(
            R.layout.amity_fragment_live_stream_post_creator to AmityFragmentLiveStreamPostCreatorBinding::bind,
            R.layout.amity_fragment_media_post to AmityFragmentMediaPostBinding::bind,
            R.layout.amity_fragment_members to AmityFragmentMembersBinding::bind,
            R.layout.amity_fragment_moderators to AmityFragmentModeratorsBinding::bind,
            R.layout.amity_fragment_parent_media_gallery to AmityFragmentParentMediaGalleryBinding::bind,
            R.layout.amity_fragment_poll_creator to AmityFragmentPollCreatorBinding::bind,
            R.layout.amity_fragment_post_create to AmityFragmentPostCreateBinding::bind,
            R.layout.amity_fragment_post_review to AmityFragmentPostReviewBinding::bind,
            R.layout.amity_fragment_post_target_selection to AmityFragmentPostTargetSelectionBinding::bind)
        val bound = binders.map { (layout, bind) -> bind(inflater.inflate(layout, null)) }
        // bind must return the same concrete class as inflate for the same layout.
        assertEquals(inflated.map { it.javaClass }, bound.map { it.javaClass })
        // Index 2 is members and index 6 is post create; for these two, inflate returns the
        // generated Impl subclasses.
        assertTrue(inflated[2] is AmityFragmentMembersBindingImpl && inflated[6] is AmityFragmentPostCreateBindingImpl)

        for (binding in inflated + bound) {
            // Only public fields whose type is a View are checked, and each binding must have at
            // least one.
            val views = binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }
            assertTrue(views.isNotEmpty())
            for (field in views) {
                val view = field.get(binding) as View
                // Turns the id's entry name into camel case: et_search becomes etSearch, the field
                // name the second test uses.
                val idName = view.resources.getResourceEntryName(view.id).split('_')
                    .mapIndexed { i, part -> if (i == 0) part else part.replaceFirstChar(Char::uppercase) }.joinToString("")
                assertEquals(field.name, idName)
                // The field must be the very view found under its id in the root, not another view
                // with the same id.
                assertSame(view, binding.root.findViewById(view.id))
            }
        }
    }

    @Test
    fun searchFieldAndViewModelSearchStringFollowEachOther() {
        val members = AmityFragmentMembersBinding.inflate(inflater)
        val moderators = AmityFragmentModeratorsBinding.inflate(inflater)
        for ((binding, search) in listOf<Pair<androidx.databinding.ViewDataBinding, TextInputEditText>>(
                members to members.etSearch, moderators to moderators.etSearch)) {
            val viewModel = AmityCommunityMembersViewModel()
            viewModel.searchString.set("ann")
            assertTrue(binding.setVariable(BR.viewModel, viewModel))
            // executePendingBindings pushes the view model's value into the field now rather than
            // on a later frame.
            binding.executePendingBindings()
            assertEquals("ann", search.text.toString())

            search.setText("bob")
            // Typing into the field writes back to searchString without a call to
            // executePendingBindings, so the binding runs both ways.
            assertEquals("bob", viewModel.searchString.get())

            viewModel.searchString.set("carol")
            binding.executePendingBindings()
            // A later change to the view model reaches the field again after the pending bindings
            // run.
            assertEquals("carol", search.text.toString())
        }
    }
}
