/*
 * Posts the token to auth/networks with the given client properties and turns a JSON array reply
 * into the user's networks; any other reply fails the stream with the reply in the message.
 */
package com.syvavia.core.domain.auth.network

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvavia.api.EkoApi
import com.syvavia.api.EkoClientProperties
import com.syvavia.core.model.auth.network.AuthNetwork
import io.reactivex.Maybe
import javax.inject.Inject

/** The networks of the user whom the token stands for, from the app's API. */
class AuthNetworksFetch @Inject constructor() {

    fun execute(properties: EkoClientProperties, token: String): Maybe<List<AuthNetwork>> =
        EkoApi.call(properties, "auth/networks", JsonObject().apply { addProperty("token", token) })
            .map { json ->
                if (!json.isJsonArray) throw IllegalStateException("Networks refused: $json")
                // Gson maps each array element onto AuthNetwork by field name; an empty array
                // gives an empty list, which the Maybe still emits.
                Gson().fromJson(json, Array<AuthNetwork>::class.java).toList()
            }
            .toMaybe()
}
