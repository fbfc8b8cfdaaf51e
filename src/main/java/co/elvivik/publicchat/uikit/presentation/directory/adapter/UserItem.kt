/*
 * Two kinds of user-list row, a user entry and a named header, each passing its own type key.
 */
package co.elvivik.publicchat.uikit.presentation.directory.adapter

import co.elvivik.publicchat.uikit.presentation.base.adapter.AmityViewHolderItem

sealed class UserItem(typeKey: String) : AmityViewHolderItem(typeKey) {
    class Item(val user: DirectoryUser) : UserItem("ITEM_TYPE")
    class Header(val displayName: String) : UserItem("HEADER_TYPE")
}
