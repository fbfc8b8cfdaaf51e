/*
 * Paging adapter for friend search results. Each row shows the avatar, name and e-mail, then picks
 * its controls from the user's friendship: a status label, an add button, or accept and reject
 * buttons. Clicks only forward ids to the adapter's three callbacks.
 */
package co.elvivik.publicchat.uikit.presentation.friend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship.Friendship
import co.elvivik.publicchat.uikit.databinding.ViewHolderFriendBinding
import co.elvivik.publicchat.uikit.presentation.base.adapter.AmityPagingDataAdapter
import co.elvivik.publicchat.uikit.presentation.directory.adapter.viewholder.UserViewHolder
import com.syvavia.eko.Utils.GlideUtil

/**
 * Users found by e-mail with their friendship: a stranger can be asked (by user id), a request
 * made to the signed-in user accepted or rejected (by request id).
 */
class FriendAdapter(
    diffUtil: FriendDiffUtil,
    private val makeRequestCallback: (String) -> Unit,
    private val acceptRequestCallback: (String) -> Unit,
    private val rejectRequestCallback: (String) -> Unit
) : AmityPagingDataAdapter<FriendItem, FriendAdapter.FriendViewHolder, ViewHolderFriendBinding>(diffUtil) {

    /**
     * viewType is ignored; every row uses the one friend layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder =
        FriendViewHolder(ViewHolderFriendBinding.inflate(LayoutInflater.from(parent.context)))

    /**
     * Inner, so bind can reach the adapter's callbacks.
     */
    inner class FriendViewHolder(binding: ViewHolderFriendBinding) :
        UserViewHolder<FriendItem, ViewHolderFriendBinding>(binding) {

        override fun bind(item: FriendItem?) {
            // A null item, a page not loaded yet, returns before any view is touched, so the row
            // keeps what it last showed.
            val user = (item as? FriendItem.User)?.user ?: return
            GlideUtil.load(itemView.context, user.avatarUrl).placeholder(R.drawable.placeholder_user)
                .into(binding.viewHolderFriendAvatar)
            binding.viewHolderFriendName.text = user.displayName
            binding.viewHolderFriendEmail.text = user.email
            // The label reads friend for FRIEND and requested for anything else, but the next line
            // shows it only for FRIEND or OUTGOING, so requested appears just for OUTGOING. E.g.
            // INCOMING hides the label and add and shows accept and reject; NONE shows add alone.
            binding.viewHolderFriendState.setText(
                if (user.friendship == Friendship.FRIEND) R.string.chatkit_title_friend else R.string.chatkit_requested)
            binding.viewHolderFriendState.isVisible =
                user.friendship == Friendship.FRIEND || user.friendship == Friendship.OUTGOING
            binding.viewHolderFriendAdd.isVisible = user.friendship == Friendship.NONE
            binding.viewHolderFriendAccept.isVisible = user.friendship == Friendship.INCOMING
            binding.viewHolderFriendReject.isVisible = user.friendship == Friendship.INCOMING
            // Listeners are set again on every bind so a recycled row acts on the user it shows
            // now; add passes the user id, while accept and reject pass the request id.
            binding.viewHolderFriendAdd.setOnClickListener { makeRequestCallback(user.userId) }
            binding.viewHolderFriendAccept.setOnClickListener { acceptRequestCallback(user.requestId!!) }
            binding.viewHolderFriendReject.setOnClickListener { rejectRequestCallback(user.requestId!!) }
        }
    }
}
