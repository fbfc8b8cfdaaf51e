package co.elvivik.publicchat.uikit.presentation.friend.friendship

import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship.Friendship

/**
 * The sent-requests tab: the users whom the signed-in user asked to be friends.
 */
class OutgoingFriendshipsFragment : FriendshipFragment() {

    override val friendship = Friendship.OUTGOING

    companion object {
        fun builder() = Builder(::OutgoingFriendshipsFragment)
    }
}
