package co.elvivik.publicchat.uikit.presentation.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import co.elvivik.publicchat.uikit.presentation.directory.adapter.viewholder.UserViewHolder

/**
 * Shows a list that the subclass keeps in [items]; each holder binds the item at its position.
 */
abstract class AmityRecyclerViewAdapter<T, VH : UserViewHolder<T, VB>, VB : ViewBinding>(
    protected val items: MutableList<T>
) : RecyclerView.Adapter<VH>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(items[position])
}
