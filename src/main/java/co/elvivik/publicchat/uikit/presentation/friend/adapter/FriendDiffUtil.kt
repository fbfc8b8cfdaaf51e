package co.elvivik.publicchat.uikit.presentation.friend.adapter

import co.elvivik.publicchat.uikit.presentation.base.adapter.AmityDiffUtil

/**
 * The same user is the same row; the row changes with any of the user's fields or its friendship.
 */
class FriendDiffUtil : AmityDiffUtil<FriendItem>() {

    override fun areItemsTheSame(oldItem: FriendItem, newItem: FriendItem): Boolean =
        (oldItem as FriendItem.User).user.userId == (newItem as FriendItem.User).user.userId

    override fun areContentsTheSame(oldItem: FriendItem, newItem: FriendItem): Boolean =
        (oldItem as FriendItem.User).user == (newItem as FriendItem.User).user
}
