/*
 * Drives the add-friends screen, FriendActivity, against the server that signInAmongUsers fills,
 * and checks ErrorManager's messages. Before each test Ann is signed in and the activity is
 * launched through FriendIntent. The first test searches by email, checks each row's friendship
 * state and buttons, then sends, accepts and rejects requests and checks the records stored on the
 * server. The second drives the invite dialog from input to sending. The third maps a server
 * error, an unreachable server and any other failure to their texts.
 */
package co.elvivik.publicchat.uikit.presentation.friend

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.data.error.ErrorManager
import co.elvivik.publicchat.uikit.presentation.friend.intent.FriendIntent
import co.elvivik.publicchat.uikit.rows
import co.elvivik.publicchat.uikit.signInAmongUsers
import com.syvavia.ekosdk.internal.init.AmityCoreSDKInitializer
import com.syvavia.testing.ServerRule
import com.syvavia.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // room for every row
class FriendActivityTest {

    @get:Rule val rule = ServerRule()
    private val server get() = rule.server
    private lateinit var activity: FriendActivity

    @Before
    fun openAddFriends() {
        signInAmongUsers(server)
        activity = Robolectric.buildActivity(FriendActivity::class.java, FriendIntent.builder(RuntimeEnvironment.getApplication()).build())
            .setup().get()
    }

    private fun row(name: String) = activity.viewBinding.activityFriendRecyclerView.rows(R.id.view_holder_friend_name).getValue(name)

    /**
     * Returns the texts of the row's state label and three buttons that are visible, in that fixed
     * order, so the list reads as the row's friendship state.
     */
    private fun shown(name: String) = listOf(R.id.view_holder_friend_state, R.id.view_holder_friend_add,
        R.id.view_holder_friend_accept, R.id.view_holder_friend_reject)
        .map { row(name).findViewById<TextView>(it) }.filter { it.isVisible }.map { it.text.toString() }

    @Test
    fun addFriendsFindsUsersByEmailAndChangesTheirFriendships() {
        // The search is by email and ignores case. Every address ends in example.com, yet only the
        // five other users are listed, so Ann herself is left out.
        activity.viewBinding.activityFriendSearch.viewSearchEditText.setText("EXAMPLE.com")
        val list = activity.viewBinding.activityFriendRecyclerView
        waitUntil { list.rows(R.id.view_holder_friend_name).keys.toList() == listOf("Bob", "Cid", "Dee", "Eve", "Fay") }
        val empty = activity.viewBinding.activityFriendEmptyView
        assertFalse(empty.isVisible)
        // Bob is a friend, Cid sent Ann r1, Dee received r2 and Eve has no link, and each of these
        // shows a different set of controls.
        assertEquals(listOf("Friends"), shown("Bob"))
        assertEquals(listOf("Accept", "Reject"), shown("Cid"))
        assertEquals(listOf("Requested"), shown("Dee"))
        assertEquals(listOf("Add friend"), shown("Eve"))
        assertEquals("eve@example.com", row("Eve").findViewById<TextView>(R.id.view_holder_friend_email).text.toString())

        // Adding Eve sends a request, accepting Cid's r1 makes him a friend, and rejecting Fay's
        // r3 makes her addable again.
        row("Eve").findViewById<View>(R.id.view_holder_friend_add).performClick()
        waitUntil { shown("Eve") == listOf("Requested") }
        row("Cid").findViewById<View>(R.id.view_holder_friend_accept).performClick()
        waitUntil { shown("Cid") == listOf("Friends") }
        row("Fay").findViewById<View>(R.id.view_holder_friend_reject).performClick()
        waitUntil { shown("Fay") == listOf("Add friend") }
        // Accepting r1 deletes the request and stores a friendship under the same id, with the
        // sender first: u3, then u1.
        assertNull(server.find("sdkFriendRequests", "r1"))
        assertEquals(listOf("u3", "u1"), server.find("sdkFriendships", "r1")["users"].asJsonArray.map { it.asString })
        assertNull(server.find("sdkFriendRequests", "r3"))

        // bob@ matches Bob's address alone.
        activity.viewBinding.activityFriendSearch.viewSearchEditText.setText("bob@")
        waitUntil { list.rows(R.id.view_holder_friend_name).keys.toList() == listOf("Bob") }
        // No address matches nobody@, so the empty view appears.
        activity.viewBinding.activityFriendSearch.viewSearchEditText.setText("nobody@")
        waitUntil { empty.isVisible }

        // The home (up) item is reported as handled and finishes the activity.
        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun inviteDialogSendsValidAddressesAndShowsTheServersRefusal() {
        // Clicking the invite view opens an AlertDialog, which is fetched as the latest dialog
        // shown.
        activity.viewBinding.activityInviteFriends.viewInviteFriends.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val email = dialog.findViewById<EditText>(R.id.view_email_edit_text)!!
        val invite = dialog.findViewById<Button>(R.id.button_invite_new_teammates_invite)!!
        val error = dialog.findViewById<TextView>(R.id.textview_invite_new_teammates_error_message)!!
        // Invite stays disabled while the field is empty or blank, and is enabled by any other
        // text, even text that is not an address.
        assertFalse(invite.isEnabled)
        email.setText("  ")
        assertFalse(invite.isEnabled)
        email.setText("joe at example")
        assertTrue(invite.isEnabled)

        invite.performClick()
        // The invalid address is reported only after the click and asynchronously, and the dialog
        // stays open.
        waitUntil { error.isVisible }
        assertEquals("joe at example is not a valid e-mail address", error.text.toString())
        assertTrue(dialog.isShowing)
        email.setText("joe@example.com")
        // Editing the address hides the earlier error at once.
        assertFalse(error.isVisible)

        invite.performClick()
        // A valid address closes the dialog, stores an invitation keyed by the address and invited
        // by u1, and shows a confirming snackbar.
        waitUntil { !dialog.isShowing }
        assertEquals("u1", server.find("sdkInvitations", "joe@example.com")["invitedBy"].asString)
        val snackbar = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Invitation sent", snackbar.text.toString())
    }

    @Test
    fun errorTextsForServerNetworkAndOtherFailures() {
        val errors = ErrorManager()
        val api = AmityCoreSDKInitializer.getApiService()
        // The unknown user u9 gets a 404 from the server, and the message includes that code.
        assertEquals("The server could not do this (error 404)", errors.getErrorMessage(runCatching { api.getUser("u9") }.exceptionOrNull()!!))
        // Once the server is stopped, the next call fails as a network error.
        server.stop()
        assertEquals("Cannot reach the server", errors.getErrorMessage(runCatching { api.getUser("u1") }.exceptionOrNull()!!))
        // Any other throwable gets the generic text.
        assertEquals("Something went wrong", errors.getErrorMessage(IllegalStateException("x")))
    }
}
