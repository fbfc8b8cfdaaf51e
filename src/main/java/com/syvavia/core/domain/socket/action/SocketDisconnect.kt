package com.syvavia.core.domain.socket.action

import com.google.gson.JsonObject
import com.syvavia.api.EkoApi
import com.syvavia.core.domain.network.NetworkDisconnectionReason
import com.syvavia.data.preferences.EkoSharedPreferences
import io.reactivex.Single
import javax.inject.Inject

/**
 * Closes the signed-in user's live-event (socket) connection on the socket server, telling it why.
 * Emits whether a connection was open.
 */
class SocketDisconnect @Inject constructor() {

    fun execute(reason: NetworkDisconnectionReason): Single<Boolean> {
        val body = JsonObject().apply {
            addProperty("userId", EkoSharedPreferences.myUserId().get())
            addProperty("reason", reason.name)
        }
        return EkoApi.call("socket/disconnect", body).map { it.asJsonObject["wasConnected"].asBoolean }
    }
}
