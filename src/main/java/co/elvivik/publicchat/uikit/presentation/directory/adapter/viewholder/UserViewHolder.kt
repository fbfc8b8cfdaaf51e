package co.elvivik.publicchat.uikit.presentation.directory.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A row holding the views of its binding; [bind] shows an item, or nothing loaded yet for null.
 */
abstract class UserViewHolder<T, out VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: T?)
}
