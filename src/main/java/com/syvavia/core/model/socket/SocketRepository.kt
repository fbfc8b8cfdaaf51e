package com.syvavia.core.model.socket

import com.syvavia.data.preferences.EkoSharedPreferences
import io.reactivex.Completable
import java.util.concurrent.TimeUnit

/** The signed-in user's socket connection, its live events and the users whose last seen it follows. */
class SocketRepository(
    private val remote: SocketRemote,
    private val event: SocketLiveEvent,
    private val preferences: SocketPreferenceStore
) {

    /**
     * Opens the connection, then keeps it: one loop for the process, started anew by each connect,
     * polls the live events and, when the connection drops, reopens it a second later.
     */
    fun connect(): Completable = open().doOnComplete {
        synchronized(event) {
            event.connection?.dispose()
            event.connection = Completable.defer { if (event.states.value == SocketConnectionState.CONNECTED) poll() else open() }
                .onErrorResumeNext {
                    event.states.onNext(SocketConnectionState.DISCONNECTED)
                    Completable.timer(1, TimeUnit.SECONDS)
                }
                .repeat()
                .subscribe()
        }
    }

    fun messages() = event.messages

    fun states() = event.states

    fun follow(userIds: Collection<String>, follow: Boolean) = remote.follow(userId(), userIds, follow)

    private fun open() = remote.connect(userId()).doOnComplete { event.states.onNext(SocketConnectionState.CONNECTED) }

    private fun poll() = remote.poll(userId(), preferences.lastEventId).doOnSuccess { events ->
        events.forEach {
            preferences.lastEventId = maxOf(preferences.lastEventId, it.asJsonObject["_id"].asLong)
            event.messages.onNext(it.asJsonObject)
        }
    }.ignoreElement()

    private fun userId() = EkoSharedPreferences.myUserId().get()
}
