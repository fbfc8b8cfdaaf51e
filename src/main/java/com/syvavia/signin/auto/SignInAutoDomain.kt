package com.syvavia.signin.auto

import com.google.gson.JsonObject
import com.syvavia.api.EkoApi
import com.syvavia.api.EkoClientProperties
import com.syvavia.core.model.auth.AuthTokenMulti
import com.syvavia.core.model.auth.token.AuthTokenPreference
import com.syvavia.data.preferences.EkoSharedPreferences
import io.reactivex.Completable
import javax.inject.Inject

/** The use cases that sign in to a network without asking the user. */
class SignInAutoDomain @Inject constructor(
    val authWithTrue: AuthWithTrue,
    val authWithSelectNetwork: AuthWithSelectNetwork
)

/** Signs in to a network with the identity provider's id token and its nonce. */
class AuthWithTrue @Inject constructor(private val preference: AuthTokenPreference) {

    fun execute(idToken: String, nonce: String, networkId: String, properties: EkoClientProperties): Completable =
        signIn(properties, preference, JsonObject().apply {
            addProperty("token", idToken)
            addProperty("nonce", nonce)
            addProperty("networkId", networkId)
        })
}

/** Signs in to a network with the account's stored access token. */
class AuthWithSelectNetwork @Inject constructor(private val preference: AuthTokenPreference) {

    fun execute(networkId: String, isSuspended: Boolean, properties: EkoClientProperties): Completable =
        Completable.defer {
            signIn(properties, preference, JsonObject().apply {
                addProperty("token", preference.tokenMulti()?.requireAccessToken())
                addProperty("networkId", networkId)
                addProperty("isSuspended", isSuspended)
            })
        }
}

/** Signs in on the app's API and keeps the account that it answers with: the user and the access token. */
private fun signIn(properties: EkoClientProperties, preference: AuthTokenPreference, body: JsonObject): Completable =
    EkoApi.call(properties, "auth/signin", body)
        .doOnSuccess { json ->
            val answer = json.asJsonObject
            val userId = answer["userId"] ?: throw IllegalStateException("Sign-in refused: $answer")
            preference.setTokenMulti(
                AuthTokenMulti(answer["accessToken"].asString, System.currentTimeMillis() + answer["expiresIn"].asLong * 1000)
            )
            EkoSharedPreferences.myUserId().set(userId.asString)
        }
        .ignoreElement()
