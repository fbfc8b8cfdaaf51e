/*
 * Sends a friend request from the signed-in user when the Completable is subscribed to, then
 * reloads every serverPages list.
 */
package co.elvivik.publicchat.uikit.domain.friend

import android.content.Context
import co.elvivik.publicchat.uikit.domain.notifyServerChanged
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.syvavia.ekosdk.internal.init.AmityCoreSDKInitializer
import io.reactivex.Completable

class MakeFriendRequestUseCase {

    /** Asks the user to be the signed-in user's friend. */
    fun execute(context: Context, userId: String): Completable = Completable.fromAction {
        AmityCoreSDKInitializer.getApiService().makeFriendRequest(AmityCoreClient.getUserId(), userId)
        // Runs only if the request returned without throwing; a throw fails the Completable
        // instead.
        notifyServerChanged()
    }
}
