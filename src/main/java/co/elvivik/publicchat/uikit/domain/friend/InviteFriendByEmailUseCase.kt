package co.elvivik.publicchat.uikit.domain.friend

import android.content.Context
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.syvavia.ekosdk.internal.init.AmityCoreSDKInitializer
import io.reactivex.Completable

class InviteFriendByEmailUseCase {

    /** Invites new teammates by e-mail in one call: all addresses, or none when the server refuses one. */
    fun execute(context: Context, emails: List<String>): Completable = Completable.fromAction {
        AmityCoreSDKInitializer.getApiService().invite(AmityCoreClient.getUserId(), emails)
    }
}
