/*
 * A function object that shows the given error text in the invite dialog, then disables its invite
 * button through FriendActivity.disableInviteButton.
 */
package co.elvivik.publicchat.uikit.presentation.friend

import android.view.View
import co.elvivik.publicchat.uikit.databinding.DialogInviteNewTeammatesBinding

internal class InviteErrorAction(
    private val binding: DialogInviteNewTeammatesBinding,
    private val activity: FriendActivity
) : (String) -> Unit {
    override fun invoke(error: String) {
        binding.textviewInviteNewTeammatesErrorMessage.visibility = View.VISIBLE
        binding.textviewInviteNewTeammatesErrorMessage.text = error
        activity.disableInviteButton(binding)
    }
}
