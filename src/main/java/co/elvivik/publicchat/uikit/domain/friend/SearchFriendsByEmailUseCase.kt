/*
 * Pages users matched by e-mail text, each with its friendship to the signed-in user; it reloads
 * after any notifyServerChanged().
 */
package co.elvivik.publicchat.uikit.domain.friend

import android.content.Context
import androidx.paging.PagingData
import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship
import co.elvivik.publicchat.uikit.domain.serverPages
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.syvavia.ekosdk.internal.init.AmityCoreSDKInitializer
import io.reactivex.Flowable

/**
 * Sends the e-mail as the only filter and leaves both the friendship and the keyword null, so
 * every friendship state is returned.
 */
class SearchFriendsByEmailUseCase {

    /** Pages the other users whose e-mail addresses hold the text (none for ""), with their friendships. */
    fun execute(context: Context, email: String?): Flowable<PagingData<UserWithFriendship>> =
        serverPages { offset, limit ->
            UserWithFriendship.listOf(AmityCoreSDKInitializer.getApiService()
                .getFriendships(AmityCoreClient.getUserId(), null, null, email, offset, limit))
        }
}
