/*
 * Posts the stored user id and the reason's enum name to socket/disconnect. On subscription it
 * stops the shared connection loop and publishes DISCONNECTED, so the loop does not reopen what
 * the server is told to close.
 */
package com.syvavia.core.domain.socket.action

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.syvavia.api.EkoApi
import com.syvavia.core.domain.network.NetworkDisconnectionReason
import com.syvavia.core.model.socket.SocketConnectionState
import com.syvavia.core.model.socket.SocketLiveEvent
import com.syvavia.data.preferences.EkoSharedPreferences
import io.reactivex.Single
import javax.inject.Inject

/**
 * Closes the signed-in user's live-event (socket) connection on the socket server, telling it why.
 * The process's connection stops reconnecting first.
 */
class SocketDisconnect @Inject constructor() {

    fun execute(reason: NetworkDisconnectionReason): Single<JsonElement> {
        val body = JsonObject().apply {
            addProperty("userId", EkoSharedPreferences.myUserId().get())
            addProperty("reason", reason.name)
        }
        return EkoApi.call("socket/disconnect", body)
            .doOnSubscribe {
                // Locks the same object SocketRepository.connect locks, so a concurrent connect
                // cannot install a new loop between this dispose and the state change.
                synchronized(SocketLiveEvent) {
                    SocketLiveEvent.connection?.dispose()
                    SocketLiveEvent.states.onNext(SocketConnectionState.DISCONNECTED)
                }
            }
    }
}
