package co.elvivik.publicchat.uikit.presentation.friend.adapter

import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship

/**
 * A row of the add-friends list.
 */
sealed class FriendItem {
    class User(val user: UserWithFriendship) : FriendItem()
}
