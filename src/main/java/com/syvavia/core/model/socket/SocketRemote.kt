package com.syvavia.core.model.socket

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.syvavia.api.EkoApi
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException

/** The socket server, at socket/ of the app's API address. */
class SocketRemote {

    fun connect(userId: String): Completable = call("connect", userId).ignoreElement()

    /** The user's live events after the given id; fails when the connection is gone. */
    fun poll(userId: String, after: Long): Single<JsonArray> = call("poll", userId) { addProperty("after", after) }
        .map { if (it.isJsonArray) it.asJsonArray else throw IOException("socket not connected") }

    /** Follows (or stops following) when those users were last seen. */
    fun follow(userId: String, userIds: Collection<String>, follow: Boolean): Completable =
        call(if (follow) "subscribe" else "unsubscribe", userId) { add("userIds", JsonArray().apply { userIds.forEach(::add) }) }
            .ignoreElement()

    private fun call(path: String, userId: String, params: JsonObject.() -> Unit = {}): Single<JsonElement> =
        EkoApi.call("socket/$path", JsonObject().apply { addProperty("userId", userId); params() })
}
