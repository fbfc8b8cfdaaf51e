package com.syvavia.core.domain.network.mqtt

import com.google.gson.JsonObject
import com.syvavia.core.domain.socket.SocketDomain
import io.reactivex.Flowable
import javax.inject.Inject

/** The live messages of the socket connection, from now on. */
class NetworkMQTTOnMessage @Inject constructor(private val domain: SocketDomain) {

    fun execute(): Flowable<JsonObject> = domain.messages()
}
