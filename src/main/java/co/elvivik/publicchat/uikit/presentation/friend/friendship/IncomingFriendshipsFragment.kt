package co.elvivik.publicchat.uikit.presentation.friend.friendship

import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship.Friendship

/**
 * The requests tab: the users who asked the signed-in user to be friends.
 */
class IncomingFriendshipsFragment : FriendshipFragment() {

    override val friendship = Friendship.INCOMING

    companion object {
        fun builder() = Builder(::IncomingFriendshipsFragment)
    }
}
