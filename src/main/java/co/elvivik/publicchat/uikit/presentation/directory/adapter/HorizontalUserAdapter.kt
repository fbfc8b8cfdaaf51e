/*
 * Shows selected directory users in a horizontal list, and each view holder reports a removal
 * through deleteCallback. submitItems swaps in a new list and runs DiffUtil with UserDiffUtil's
 * rules on UserItem.Item wrappers, so only changed rows are notified.
 */
package co.elvivik.publicchat.uikit.presentation.directory.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import co.elvivik.publicchat.uikit.databinding.ViewHolderHorizontalUserBinding
import co.elvivik.publicchat.uikit.presentation.base.adapter.AmityRecyclerViewAdapter
import co.elvivik.publicchat.uikit.presentation.directory.adapter.viewholder.HorizontalUserViewHolder

class HorizontalUserAdapter(
    items: MutableList<DirectoryUser>,
    private val deleteCallback: ((DirectoryUser) -> Unit)
) : AmityRecyclerViewAdapter<DirectoryUser, HorizontalUserViewHolder, ViewHolderHorizontalUserBinding>(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalUserViewHolder =
        HorizontalUserViewHolder(parent.context, deleteCallback)

    fun submitItems(newItem: List<DirectoryUser>) {
        // The diff is computed while items still holds the old list; for example, old [A, B] and
        // new [B, C], matched by userId, yields a removal of A, B kept and an insertion of C.
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return items.size
            }

            override fun getNewListSize(): Int {
                return newItem.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return UserDiffUtil().areItemsTheSame(
                    UserItem.Item(items[oldItemPosition]), UserItem.Item(
                        newItem[newItemPosition]
                    )
                )
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return UserDiffUtil().areContentsTheSame(UserItem.Item(items[oldItemPosition]), UserItem.Item(newItem[newItemPosition]))
            }
        })

        // Items is replaced before dispatching so that the adapter's data already matches the new
        // positions when the notifications arrive.
        items.clear()
        items.addAll(newItem)
        diffResult.dispatchUpdatesTo(this)
    }


}
