package com.syvavia.signin.auth

import com.google.gson.JsonObject
import com.syvavia.api.EkoApi
import com.syvavia.data.preferences.EkoSharedPreferences
import io.reactivex.Completable

/**
 * Signs the user out of the identity provider (OneLogin), which ends the session it keeps for the
 * user. The user is read when execute() is called, so a later logout step may forget them.
 */
class OneLoginSignOut {

    fun execute(): Completable {
        val body = JsonObject().apply { addProperty("userId", EkoSharedPreferences.myUserId().get()) }
        return EkoApi.call("idp/logout", body).ignoreElement()
    }
}
