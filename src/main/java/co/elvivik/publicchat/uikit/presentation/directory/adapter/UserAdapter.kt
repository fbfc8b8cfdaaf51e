/*
 * Paged adapter for the user directory that picks a view holder per row. Loaded rows get an
 * ItemViewHolder that shares the selection map, the checkbox and more-menu callbacks and the
 * disabled ids. Rows without data get a placeholder.
 */
package co.elvivik.publicchat.uikit.presentation.directory.adapter

import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.viewbinding.ViewBinding

import co.elvivik.publicchat.uikit.presentation.base.adapter.AmityPagingDataAdapter
import co.elvivik.publicchat.uikit.presentation.directory.adapter.viewholder.ItemViewHolder
import co.elvivik.publicchat.uikit.presentation.directory.adapter.viewholder.PlaceHolderViewHolder
import co.elvivik.publicchat.uikit.presentation.directory.adapter.viewholder.UserViewHolder

class UserAdapter(
    diffUtil: UserDiffUtil,
    private val users: MutableMap<DirectoryUser, CompoundButton>,
    private val checkCallback: ((DirectoryUser, CompoundButton) -> Unit)? = null,
    private val moreCallback: ((DirectoryUser) -> Unit)? = null,
    private val disabledUserIds: List<String>
) : AmityPagingDataAdapter<UserItem, UserViewHolder<UserItem, ViewBinding>, ViewBinding>(diffUtil) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserViewHolder<UserItem, ViewBinding> {
        // Any view type other than 1000, which here can only be 1400, builds a placeholder.
        return if (viewType == 1000) ItemViewHolder(
            parent.context,
            users,
            checkCallback,
            moreCallback,
            disabledUserIds
        )
        else PlaceHolderViewHolder(parent.context)
    }

    override fun getItemViewType(position: Int): Int {
        // A null item marks a row with no loaded data and gets type 1400; every other row gets
        // 1000.
        return if (getItem(position) == null) 1400
        else 1000
    }
}
