package com.elvivik.socialcloud.sdk.core.authen

import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.syvavia.ekosdk.internal.init.AmityCoreSDKInitializer
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Registers a user's device with the SDK.
 */
class DeviceRegistration {

    class Builder(val userId: String) {

        /** Registers this device for the user on the SDK server and signs the user in here. */
        fun submit(): Completable {
            EkoPreconditions.checkValidId(userId, "userId")
            return Completable.fromAction {
                AmityCoreSDKInitializer.getApiService().registerDevice(userId)
                EkoDatabase.get().accountDao().insert(EkoAccount(userId))
            }.subscribeOn(Schedulers.io())
        }
    }
}
