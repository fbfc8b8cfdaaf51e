/*
 * Turns the paged user stream from GetUsersUseCase into paged DirectoryUser values for the
 * directory list.
 */
package co.elvivik.publicchat.uikit.presentation.directory

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.map

import co.elvivik.publicchat.uikit.domain.GetUsersUseCase
import co.elvivik.publicchat.uikit.presentation.base.AmityViewModel
import co.elvivik.publicchat.uikit.presentation.directory.adapter.AmityDirectoryUser
import co.elvivik.publicchat.uikit.presentation.directory.adapter.DirectoryUser

import io.reactivex.Flowable

class DirectoryViewModel : AmityViewModel {

    @ExperimentalPagingApi
    fun getUsers(
        channelId: String?,
        keyword: String?,
        roles: List<String>
    ): Flowable<PagingData<DirectoryUser>> {
        return GetUsersUseCase().execute(channelId, keyword, roles)
            .map {
                // The outer map handles each PagingData emission; this inner paging map wraps each
                // user in AmityDirectoryUser, and the cast widens the element type to
                // DirectoryUser.
                it.map { user ->
                    AmityDirectoryUser(user) as DirectoryUser
                }
            }
    }
}
