package com.syvavia.core.model.socket

import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor

/** The state of the app's socket connection. */
enum class SocketConnectionState { CONNECTED, DISCONNECTED }

/** The live events and the state of the app's socket connection: one of each for the process. */
object SocketLiveEvent {
    val messages: FlowableProcessor<JsonObject> = PublishProcessor.create<JsonObject>().toSerialized()
    val states: BehaviorProcessor<SocketConnectionState> = BehaviorProcessor.createDefault(SocketConnectionState.DISCONNECTED)

    /** The running connection, which polls and reconnects; null until one starts. */
    var connection: Disposable? = null
}
