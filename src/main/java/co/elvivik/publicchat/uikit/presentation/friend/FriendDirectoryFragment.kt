/*
 * Supplies the friend list to the shared directory screen: the Builder, the only way to create the
 * fragment, copies its arguments in, and each paging request returns a new
 * FriendDirectoryViewModel's stream of directory users for the keyword.
 */
package co.elvivik.publicchat.uikit.presentation.friend

import android.content.Context
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import co.elvivik.publicchat.uikit.presentation.directory.DirectoryFragment
import co.elvivik.publicchat.uikit.presentation.directory.adapter.DirectoryUser
import io.reactivex.Flowable
import java.util.UUID

internal class FriendDirectoryFragment private constructor() : DirectoryFragment() {
    class Builder : DirectoryFragment.Builder() {
        companion object {
            internal fun builder(): Builder {
                return Builder()
            }
        }

        override fun build(): FriendDirectoryFragment {
            return FriendDirectoryFragment().apply {
                arguments = this@Builder.arguments()
            }
        }
    }

    @ExperimentalPagingApi
    override fun getPagingData(keyword: String?): Flowable<PagingData<DirectoryUser>> {
        return FriendDirectoryViewModel().getUsers(
            requireContext(), keyword
        )
    }

    override fun getPagingDataKey(): String = GET_PAGING_DATA_KEY

}

/**
 * Made once per process, so every instance returns the same key until a restart.
 */
private val GET_PAGING_DATA_KEY: String = UUID.randomUUID().toString()
