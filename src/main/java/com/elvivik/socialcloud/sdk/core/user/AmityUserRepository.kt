package com.elvivik.socialcloud.sdk.core.user

import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.init.AmityCoreSDKInitializer
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

/**
 * Reads users from the SDK server.
 */
class AmityUserRepository {

    /** The signed-in user, as the SDK server has it; fails when nobody is signed in. */
    fun getCurrentUser(): Flowable<AmityUser> =
            EkoDatabase.get().accountDao().getCurrentAccountSingle()
                    .map { AmityCoreSDKInitializer.getApiService().getUser(it.userId) }
                    .subscribeOn(Schedulers.io())
                    .toFlowable()
}
