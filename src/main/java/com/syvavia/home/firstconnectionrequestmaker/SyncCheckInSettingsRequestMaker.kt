/*
 * Sends the check-in settings request for the stored user id, which is read when makeRequest is
 * called. It saves the answer's second element through a new check-in manager and completes
 * without a value, so it can be merged with other first-connection requests.
 */
package com.syvavia.home.firstconnectionrequestmaker

import com.google.gson.JsonObject
import com.syvavia.App.Eko
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.api.EkoApi
import com.syvavia.application.Application
import com.syvavia.checkin.CheckIOManager
import com.syvavia.data.preferences.EkoSharedPreferences
import javax.inject.Inject

/** Fetches the user's check-in settings into the check-in manager's settings. */
class SyncCheckInSettingsRequestMaker @Inject constructor() : FirstConnectionRequestMaker {

    override fun makeRequest() = EkoApi.rpc(UserRequestAction.GET_CHECK_IN_SETTINGS, JsonObject().apply {
        addProperty("userId", EkoSharedPreferences.myUserId().get())
    })
        .doOnSuccess { CheckIOManager(Eko.app() as Application).saveSettings(it[1].asJsonObject) }
        .ignoreElement()
}
