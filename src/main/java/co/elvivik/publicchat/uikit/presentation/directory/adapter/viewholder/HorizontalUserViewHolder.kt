/*
 * Binds a directory user into a small chip made of an avatar, a name and a remove button, for a
 * horizontal list of chosen users.
 */
package co.elvivik.publicchat.uikit.presentation.directory.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderHorizontalUserBinding
import co.elvivik.publicchat.uikit.presentation.directory.adapter.DirectoryUser
import com.syvavia.eko.Utils.GlideUtil

/**
 * A selected user in the strip above the directory; its remove button hands the user to deleteCallback.
 */
class HorizontalUserViewHolder(context: Context, private val deleteCallback: (DirectoryUser) -> Unit) :
    UserViewHolder<DirectoryUser, ViewHolderHorizontalUserBinding>(
        ViewHolderHorizontalUserBinding.inflate(LayoutInflater.from(context))
    ) {

    override fun bind(item: DirectoryUser?) {
        // A null item, one not loaded yet, returns at once, so the chip keeps its old contents and
        // its old remove listener.
        val user = item ?: return
        GlideUtil.load(itemView.context, user.avatarUrl).placeholder(R.drawable.placeholder_user)
            .into(binding.viewHolderHorizontalUserAvatar)
        binding.viewHolderHorizontalUserName.text = user.displayName
        // The listener is replaced on each bind, so a recycled chip removes the user it shows now,
        // not one it showed before.
        binding.viewHolderHorizontalUserRemove.setOnClickListener { deleteCallback(user) }
    }
}
