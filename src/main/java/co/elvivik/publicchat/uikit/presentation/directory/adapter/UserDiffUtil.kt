/*
 * Diff rules for UserItem rows, used by the paged UserAdapter and by HorizontalUserAdapter's
 * submitItems.
 */
package co.elvivik.publicchat.uikit.presentation.directory.adapter

import co.elvivik.publicchat.uikit.presentation.base.adapter.AmityDiffUtil

class UserDiffUtil : AmityDiffUtil<UserItem>() {
    override fun areItemsTheSame(oldItem: UserItem, newItem: UserItem): Boolean {
        // Rows of different kinds never match; items match by userId and headers by display name.
        return if (oldItem is UserItem.Item && newItem is UserItem.Item)
            oldItem.user.userId == newItem.user.userId
        else if (oldItem is UserItem.Header && newItem is UserItem.Header)
            oldItem.displayName == newItem.displayName
        else
            false
    }

    override fun areContentsTheSame(oldItem: UserItem, newItem: UserItem): Boolean {
        // Only the avatar URL and the display name are compared, so a change to the description
        // alone redraws nothing.
        return if (oldItem is UserItem.Item && newItem is UserItem.Item)
            oldItem.user.avatarUrl == newItem.user.avatarUrl
                    && oldItem.user.displayName == newItem.user.displayName
        else if (oldItem is UserItem.Header && newItem is UserItem.Header)
            oldItem.displayName == newItem.displayName
        else
            false
    }
}
