package com.syvavia.presentation.chatlist.renderer.banner

/** The banner at the top of the recent chats, shown until it ends. */
class ChatListBannerData(val title: String, val endDate: Long) {

    fun shouldBeAdded() = endDate > System.currentTimeMillis()
}
