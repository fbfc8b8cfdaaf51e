package co.elvivik.publicchat.uikit.presentation.friend

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.elvivik.publicchat.uikit.presentation.friend.friendship.FriendshipFragment
import co.elvivik.publicchat.uikit.presentation.friend.friendship.IncomingFriendshipsFragment
import co.elvivik.publicchat.uikit.presentation.friend.friendship.OutgoingFriendshipsFragment

class FriendPagerAdapter(fragment: FriendPagerFragment) : FragmentStateAdapter(fragment) {
    private val fragments: List<() -> FriendshipFragment>

    init {
        // Each page's fragment is made anew whenever the pager asks for it. The order must match
        // the tab titles in FriendPagerFragment: friends, incoming requests, sent requests.
        this.fragments = listOf(
            { FriendshipFragment.builder().build() },
            { IncomingFriendshipsFragment.builder().build() },
            { OutgoingFriendshipsFragment.builder().build() }
        )
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Position must be 0 to 2; any other value throws.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]()
    }
}
