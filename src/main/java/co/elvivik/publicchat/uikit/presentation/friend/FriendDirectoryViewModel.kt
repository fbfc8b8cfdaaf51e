/*
 * Turns the friendship use case's paged users into directory rows by wrapping each user in
 * FriendDirectoryUser.
 */
package co.elvivik.publicchat.uikit.presentation.friend

import android.content.Context
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.map
import co.elvivik.publicchat.uikit.domain.friend.GetFriendshipUseCase
import co.elvivik.publicchat.uikit.presentation.base.AmityViewModel
import co.elvivik.publicchat.uikit.presentation.directory.adapter.DirectoryUser
import co.elvivik.publicchat.uikit.presentation.friend.adapter.FriendDirectoryUser
import io.reactivex.Flowable

internal class FriendDirectoryViewModel : AmityViewModel {

    @ExperimentalPagingApi
    fun getUsers(context: Context, keyword: String?): Flowable<PagingData<DirectoryUser>> {
        return GetFriendshipUseCase().execute(context, keyword)
            .map {
                // The outer map runs once per emitted PagingData and this inner Paging map once
                // per user; the cast widens the element type so the result matches
                // PagingData<DirectoryUser>.
                it.map { user ->
                    FriendDirectoryUser(user) as DirectoryUser
                }
            }
    }
}
