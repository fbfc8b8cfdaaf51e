package com.syvavia.presentation.chatlist

import com.syvavia.Models.GroupType

/** A row of a chat list: a chat (GroupDB), a banner or one of the info rows below. */
typealias ChatListItem = Any

/** The rows a chat list view holds. */
interface ChatListCollectionView {
    var collection: ChatListAdapteeCollection
}

/** Which chats a list shows. */
enum class ChatType(private vararg val groupTypes: GroupType) {
    RECENTS(*GroupType.values());

    /** The stored type names of those chats. */
    fun toGroupTypes() = groupTypes.map { it.name }
}

/** The row that leads to the forms. */
class ChatListFormInfo

/** The row that leads to the tasks. */
class ChatListTaskInfo

/** The row telling how many users are online. */
class ChatListOnlineUserCountInfo(val count: Int)
