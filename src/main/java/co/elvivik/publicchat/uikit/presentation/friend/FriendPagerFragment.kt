/*
 * Hosts a three-page ViewPager of friends, incoming requests and sent requests with matching tab
 * titles, plus an options menu whose add-friend item opens FriendIntent. The pager adapter is
 * installed before TabLayoutMediator attaches, since the mediator needs the adapter to build its
 * tabs. Instances come only from Builder, which gives each an empty argument bundle.
 */
package co.elvivik.publicchat.uikit.presentation.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.FragmentFriendPagerBinding
import co.elvivik.publicchat.uikit.presentation.base.AmityFragment
import co.elvivik.publicchat.uikit.presentation.friend.intent.FriendIntent
import com.google.android.material.tabs.TabLayoutMediator

class FriendPagerFragment private constructor() : AmityFragment<FragmentFriendPagerBinding>() {
    companion object {
        internal fun builder(): Builder {
            return Builder()
        }
    }

    override fun generateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFriendPagerBinding {
        return FragmentFriendPagerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing this fragment makes its child fragment manager and lifecycle own the pages.
        viewBinding.fragmentFriendPagerViewPager.adapter = FriendPagerAdapter(this)

        TabLayoutMediator(
            viewBinding.fragmentFriendPagerTabLayout,
            viewBinding.fragmentFriendPagerViewPager
        ) { tab, position ->
            tab.text = when (position) {
                // Positions follow FriendPagerAdapter's order; position 2, the last page, falls to
                // the else branch and gets the sent-requests title, as would any position past 1.
                0 -> getString(R.string.chatkit_title_friend)
                1 -> getString(R.string.chatkit_title_friend_requests)
                else -> {
                    getString(R.string.chatkit_title_friend_sent_requests)
                }
            }
        }.attach()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_friend, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_friend_add_friend -> {
                val friendIntent = FriendIntent.builder(requireContext())
                    .build()
                startActivity(friendIntent)
            }
        }
        // True is returned for every item, including ones not matched above, so the selection
        // counts as handled.
        return true
    }

    override fun hasMenu(): Boolean {
        return true
    }

    class Builder {
        fun build(): FriendPagerFragment {
            return FriendPagerFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
