package co.elvivik.publicchat.uikit.domain.friend

import android.content.Context
import co.elvivik.publicchat.uikit.domain.notifyServerChanged
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.syvavia.ekosdk.internal.init.AmityCoreSDKInitializer
import io.reactivex.Completable

class AcceptFriendRequestUseCase {

    /** Accepts a request made to the signed-in user, who becomes the asker's friend. */
    fun execute(context: Context, requestId: String): Completable = Completable.fromAction {
        AmityCoreSDKInitializer.getApiService().answerFriendRequest(AmityCoreClient.getUserId(), requestId, true)
        notifyServerChanged()
    }
}
