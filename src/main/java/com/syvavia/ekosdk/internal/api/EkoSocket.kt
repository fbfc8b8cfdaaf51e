/*
 * Long-polls the SDK server for events on an io thread while anyone subscribes, and publishes
 * whether the last poll succeeded. Each poll re-reads the socket URL and API key from EkoDatabase,
 * and both public flows subscribe to the same shared loop.
 */
package com.syvavia.ekosdk.internal.api

import com.elvivik.socialcloud.sdk.core.AmityConnectionState
import com.elvivik.socialcloud.sdk.core.AmityGlobalBanEvent
import com.google.gson.JsonObject
import com.syvavia.ekosdk.internal.data.EkoDatabase
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers

/**
 * The live connection to the SDK server: while anything listens, it long-polls the server's events
 * at the stored socket URL, and tells whether the server answers.
 */
object EkoSocket {

    private const val RETRY_MILLIS = 1000L

    private val state = BehaviorProcessor.createDefault(AmityConnectionState.DISCONNECTED)

    /**
     * share() runs one loop for all subscribers, starting it on the first and cancelling it after
     * the last; the cursor starts again at 0 each time.
     */
    private val events: Flowable<JsonObject> = Flowable.create<JsonObject>({ emitter ->
        var after = 0L
        while (!emitter.isCancelled) {
            try {
                val database = EkoDatabase.get()
                val live = EkoApiService(
                        database.socketUrlDao().getCurrentSocketUrl().blockingGet().socketUrl,
                        database.apiKeyDao().getCurrentApiKey().blockingGet().apiKey,
                        null
                )
                val answer = live.poll(after)
                state.onNext(AmityConnectionState.CONNECTED)
                // The last event's _id becomes the cursor, so the next poll asks only for later
                // events.
                answer.forEach { event ->
                    after = event.asJsonObject["_id"].asLong
                    emitter.onNext(event.asJsonObject)
                }
            } catch (e: Exception) {
                // Any failure, such as an unset URL or key, marks the connection down and retries
                // after a second.
                state.onNext(AmityConnectionState.DISCONNECTED)
                try {
                    Thread.sleep(RETRY_MILLIS)
                } catch (interrupted: InterruptedException) {
                    break
                }
            }
        }
        state.onNext(AmityConnectionState.DISCONNECTED)
    }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).share()

    /**
     * Subscribing to the ignored events keeps the polling alive.
     */
    fun getConnectionState(): Flowable<AmityConnectionState> =
            Flowable.merge(state, events.ignoreElements().toFlowable()).distinctUntilChanged()

    fun getGlobalBanEvents(): Flowable<AmityGlobalBanEvent> =
            events.filter { it["type"].asString == "globalBan" }.map { AmityGlobalBanEvent() }
}
