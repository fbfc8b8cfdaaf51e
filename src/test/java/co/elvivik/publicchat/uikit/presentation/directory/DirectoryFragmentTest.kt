/*
 * Runs DirectoryFragment and the friend screens built on it under Robolectric, against the server
 * that signInAmongUsers fills, and reads results from the shown rows keyed by name. Before each
 * test Ann is signed in. Each fragment is hosted in a fresh activity, and the test waits for its
 * rows, because loading is asynchronous. The first test covers exclusion, disabled users, the
 * check and more callbacks, the chip strip and search. The second filters channel members by role
 * and lists friends. The third walks through the friends hub tabs and its add-friend menu.
 */
package co.elvivik.publicchat.uikit.presentation.directory

import android.widget.CheckBox
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.presentation.friend.FriendActivity
import co.elvivik.publicchat.uikit.presentation.friend.FriendDirectoryFragment
import co.elvivik.publicchat.uikit.presentation.friend.FriendPagerAdapter
import co.elvivik.publicchat.uikit.presentation.friend.FriendPagerFragment
import co.elvivik.publicchat.uikit.rows
import co.elvivik.publicchat.uikit.signInAmongUsers
import com.syvavia.testing.ServerRule
import com.syvavia.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // room for every row
class DirectoryFragmentTest {

    @get:Rule val rule = ServerRule()

    @Before
    fun signIn() = signInAmongUsers(rule.server)

    /**
     * Adds the fragment to a newly set-up activity and commits at once, so its view exists when
     * the call returns. The activity is returned for the menu and started-activity checks.
     */
    private fun show(fragment: Fragment) = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also {
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    /**
     * Gives the names of the rows that are laid out, in screen order; the tall h1000dp screen lets
     * every row be laid out at once.
     */
    private fun DirectoryFragment.names() = viewBinding.fragmentDirectoryRecyclerView.rows(R.id.view_holder_user_name).keys.toList()

    private fun DirectoryFragment.checkBox(name: String) =
        viewBinding.fragmentDirectoryRecyclerView.rows(R.id.view_holder_user_name).getValue(name)
            .findViewById<CheckBox>(R.id.view_holder_user_check_box)

    @Test
    fun directoryPagesSearchesAndKeepsTheSelection() {
        val checks = mutableListOf<String>()
        val more = mutableListOf<String>()
        // Ann (u1) is excluded and Cid (u3) is disabled, so the other five users appear and only
        // Cid's box cannot be ticked.
        val directory = DirectoryFragment.builder().checkable().hasMoreActions()
            .excludingUserIds(listOf("u1")).disabledUserIds(listOf("u3")).build()
        directory.doOnCheckChanged { user, isChecked -> checks += "${user.userId} $isChecked" }
        directory.doOnMoreClicked { more += it.userId }
        show(directory)
        waitUntil { directory.names() == listOf("Bob", "Cid", "Dee", "Eve", "Fay") }
        assertFalse(directory.checkBox("Cid").isEnabled)
        assertTrue(directory.checkBox("Bob").isEnabled)
        val rows = directory.viewBinding.fragmentDirectoryRecyclerView.rows(R.id.view_holder_user_name)
        // Fay was stored without a description, so her description view shows empty text.
        assertEquals(listOf("Bob's desk", ""), listOf("Bob", "Fay").map { rows.getValue(it).findViewById<TextView>(R.id.view_holder_user_description).text.toString() })

        directory.checkBox("Bob").performClick()
        directory.checkBox("Eve").performClick()
        val strip = directory.viewBinding.fragmentDirectoryHorizontalRecyclerView
        // Each checked user appears as a chip in the horizontal strip.
        waitUntil { strip.rows(R.id.view_holder_horizontal_user_name).keys.toList() == listOf("Bob", "Eve") }
        // removing a chip unchecks its row and reports that once
        strip.rows(R.id.view_holder_horizontal_user_name).getValue("Bob")
            .findViewById<android.view.View>(R.id.view_holder_horizontal_user_remove).performClick()
        assertFalse(directory.checkBox("Bob").isChecked)
        assertEquals(listOf("u2 true", "u5 true", "u2 false"), checks)
        waitUntil { strip.rows(R.id.view_holder_horizontal_user_name).keys.toList() == listOf("Eve") }

        directory.viewBinding.fragmentDirectoryRecyclerView.rows(R.id.view_holder_user_name).getValue("Dee")
            .findViewById<android.view.View>(R.id.view_holder_user_more).performClick()
        // Dee's more button reports u4 and nothing else.
        assertEquals(listOf("u4"), more)

        // a new keyword pages again; the checked user stays checked
        directory.viewBinding.fragmentDirectorySearch.viewSearchEditText.setText("E")
        // The keyword E lists Dee and Eve. The match ignores case, since Dee has only a lowercase
        // e. It is made on display names, not on the emails, because every email contains an e.
        waitUntil { directory.names() == listOf("Dee", "Eve") }
        // Eve's row, loaded again for the new keyword, still carries the tick given before the
        // search.
        assertTrue(directory.checkBox("Eve").isChecked)
        assertFalse(directory.viewBinding.fragmentDirectoryEmptyView.isVisible)
        directory.viewBinding.fragmentDirectorySearch.viewSearchEditText.setText("zz")
        // A keyword that matches nobody shows the empty view and no rows.
        waitUntil { directory.viewBinding.fragmentDirectoryEmptyView.isVisible && directory.names().isEmpty() }
    }

    @Test
    fun channelMembersByRoleAndTheFriendPicker() {
        // Only members of c1 with the moderator role are listed, which gives Bob and Eve but not
        // Ann, who is a plain member.
        val moderators = DirectoryFragment.builder().channelId("c1").roles(listOf("moderator")).build()
        show(moderators)
        waitUntil { moderators.names() == listOf("Bob", "Eve") }
        // Without checkable, the row's check box is hidden.
        assertFalse(moderators.checkBox("Bob").isVisible)

        // The friend picker lists only Ann's friendships, so Bob alone, and checkable makes his
        // box visible.
        val friends = FriendDirectoryFragment.Builder.builder().checkable().build()
        show(friends)
        waitUntil { friends.names() == listOf("Bob") }
        assertTrue(friends.checkBox("Bob").isVisible)
    }

    @Test
    fun friendsHubTabsListTheFriendshipsAndTheMenuOpensAddFriends() {
        val hub = FriendPagerFragment.builder().build()
        val activity = show(hub)
        val tabs = hub.viewBinding.fragmentFriendPagerTabLayout
        // The hub has three tabs, and their titles are checked in order.
        assertEquals(listOf("Friends", "Requests", "Sent requests"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // Tab 0 shows the friendship with Bob. Tab 1 shows the requests Ann received, from Cid and
        // Fay. Tab 2 shows the one she sent, to Dee.
        for ((position, names) in listOf(0 to listOf("Bob"), 1 to listOf("Cid", "Fay"), 2 to listOf("Dee"))) {
            hub.viewBinding.fragmentFriendPagerViewPager.setCurrentItem(position, false)
            // Each page is found by the tag "f" followed by its position, and the loop waits until
            // that page's rows match.
            waitUntil { (hub.childFragmentManager.findFragmentByTag("f$position") as? DirectoryFragment)?.names() == names }
        }
        // a page that the pager makes again is a new fragment
        val pages = hub.viewBinding.fragmentFriendPagerViewPager.adapter as FriendPagerAdapter
        assertNotSame(pages.createFragment(0), pages.createFragment(0))

        // A PopupMenu supplies an empty Menu that the hub's options can be inflated into without a
        // toolbar.
        val menu = PopupMenu(activity, hub.view).menu
        hub.onCreateOptionsMenu(menu, activity.menuInflater)
        // Selecting add friend is reported as handled and starts FriendActivity.
        assertTrue(hub.onOptionsItemSelected(menu.findItem(R.id.menu_friend_add_friend)))
        assertEquals(FriendActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
