package co.elvivik.publicchat.uikit.domain

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.internal.init.AmityCoreSDKInitializer
import io.reactivex.Flowable

class GetUsersUseCase {

    /** Pages the users, or the channel's members holding any of the roles; null keyword: all names. */
    fun execute(channelId: String?, keyword: String?, roles: List<String>): Flowable<PagingData<AmityUser>> =
        serverPages { offset, limit ->
            AmityCoreSDKInitializer.getApiService().getUsers(channelId, keyword, roles, offset, limit)
        }
}
