/*
 * A function object that, when invoked, greys out and disables the invite dialog's button by
 * calling FriendActivity.disableInviteButton.
 */
package co.elvivik.publicchat.uikit.presentation.friend

import co.elvivik.publicchat.uikit.databinding.DialogInviteNewTeammatesBinding

internal class DisableInviteAction(
    private val activity: FriendActivity,
    private val binding: DialogInviteNewTeammatesBinding
) : () -> Unit {
    override fun invoke() {
        activity.disableInviteButton(binding)
    }
}
