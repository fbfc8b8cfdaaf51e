package com.syvavia.presentation.home.recent.pager.fragment

import com.syvavia.api.EkoClientProperties
import com.syvavia.presentation.chatlist.ChatListFragment
import com.syvavia.presentation.chatlist.ChatListRendererAdapter
import com.syvavia.presentation.chatlist.ChatType

/** The recent chats of the home screen: banner, online users, pinned chats, then all chats. */
class RecentsListFragment : ChatListFragment() {

    private val rendererAdapter by lazy { ChatListRendererAdapter(this) }

    override fun getAdapter() = rendererAdapter

    override fun getChatType() = ChatType.RECENTS

    override fun injectDependencies() {
        DaggerRecentsListFragmentComponent.factory()
            .create(requireActivity().application, EkoClientProperties(), this)
            .inject(this)
    }
}
