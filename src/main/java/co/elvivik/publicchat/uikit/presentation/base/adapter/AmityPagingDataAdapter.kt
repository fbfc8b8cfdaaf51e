package co.elvivik.publicchat.uikit.presentation.base.adapter

import androidx.paging.PagingDataAdapter
import androidx.viewbinding.ViewBinding
import co.elvivik.publicchat.uikit.presentation.directory.adapter.viewholder.UserViewHolder

/**
 * Shows paged data; each holder binds the item at its position, null while that item is not loaded.
 */
abstract class AmityPagingDataAdapter<T : Any, VH : UserViewHolder<T, VB>, VB : ViewBinding>(
    diffUtil: AmityDiffUtil<T>
) : PagingDataAdapter<T, VH>(diffUtil) {

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(getItem(position))
}
