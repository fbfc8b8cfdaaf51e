/*
 * Pages the signed-in user's friendships from the server, with each page parsed into
 * UserWithFriendship through Gson; the list reloads from its first page after any
 * notifyServerChanged().
 */
package co.elvivik.publicchat.uikit.domain.friend

import android.content.Context
import androidx.paging.PagingData
import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship
import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship.Friendship
import co.elvivik.publicchat.uikit.domain.serverPages
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.syvavia.ekosdk.internal.init.AmityCoreSDKInitializer
import io.reactivex.Flowable

/**
 * The friendship is sent as its enum name, for example "INCOMING", and the e-mail filter stays
 * null.
 */
class GetFriendshipUseCase {

    /** Pages the signed-in user's friends (or requests, by friendship) whose names hold the keyword. */
    fun execute(
        context: Context,
        keyword: String?,
        friendship: Friendship = Friendship.FRIEND
    ): Flowable<PagingData<UserWithFriendship>> = serverPages { offset, limit ->
        UserWithFriendship.listOf(AmityCoreSDKInitializer.getApiService()
            .getFriendships(AmityCoreClient.getUserId(), friendship.name, keyword, null, offset, limit))
    }
}
