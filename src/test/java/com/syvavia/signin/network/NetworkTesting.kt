/*
 * Shared helpers for the sign-in network tests. Top-level domain objects are each built from a new
 * AuthTokenPreference, and an AppAuth service opens its connections through the URL class
 * directly. signInToIdp stores the identity provider's tokens locally and, for a known user, adds
 * matching token and network records to a StubServer. awaitOnMainLooper runs Robolectric's main
 * looper while an RxJava test consumer waits for its stream to end.
 */
package com.syvavia.signin.network

import android.net.Uri
import android.os.Looper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.syvavia.core.domain.auth.AuthIsAuthenticated
import com.syvavia.core.domain.auth.idtoken.AuthIdTokenCurrent
import com.syvavia.core.domain.auth.idtoken.AuthIdTokenUpdate
import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiCurrent
import com.syvavia.core.domain.auth.network.AuthNetworksFetch
import com.syvavia.core.model.auth.token.AuthTokenPreference
import com.syvavia.jitsi.di.IdTokenDomain
import com.syvavia.jitsi.di.TokenMultiDomain
import com.syvavia.testing.json
import io.reactivex.observers.BaseTestConsumer
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Top-level values are created once per process, so every test that uses them shares these same
 * instances.
 */
val networkDomain = NetworkDomain(AuthIsAuthenticated(), AuthNetworksFetch())
val idTokenDomain = IdTokenDomain(AuthIdTokenCurrent(AuthTokenPreference()), AuthIdTokenUpdate(AuthTokenPreference()))
val tokenMultiDomain = TokenMultiDomain(AuthTokenMultiCurrent(AuthTokenPreference()))

/** The identity provider's client, over plain http as the server stand-in speaks it. */
fun authService() = AuthorizationService(
    RuntimeEnvironment.getApplication(),
    AppAuthConfiguration.Builder().setConnectionBuilder { URL(it.toString()).openConnection() as HttpURLConnection }.build()
)

/**
 * Stores the identity provider's tokens as the user's sign-in left them (id token "id-1", refresh
 * token "refresh-1", nonce "nonce-1"), and puts the user's networks and tokens into the servers; a
 * null user leaves the tokens unknown there.
 */
fun signInToIdp(server: StubServer, userId: String?, accessTokenExpirationTime: Long, vararg networks: JsonObject) {
    // Both endpoints sit under the stub server's base URL, at "idp/auth" and "idp/token".
    val config = AuthorizationServiceConfiguration(Uri.parse(server.url() + "idp/auth"), Uri.parse(server.url() + "idp/token"))
    val request = AuthorizationRequest.Builder(config, "app", ResponseTypeValues.CODE, Uri.parse("com.ekocustom.truevworld:/oauth"))
        .setNonce("nonce-1").build()
    val response = AuthorizationResponse.Builder(request).setAuthorizationCode("code").build()
    // Builds the token response for the request that exchanges "code", with the expiry time the
    // caller passes.
    val tokens = TokenResponse.Builder(response.createTokenExchangeRequest()).setTokenType("Bearer").setIdToken("id-1")
        .setAccessToken("access-1").setAccessTokenExpirationTime(accessTokenExpirationTime).setRefreshToken("refresh-1").build()
    // blockingAwait returns once the update completes; the serialized AuthState holds both the
    // authorization response and the tokens.
    idTokenDomain.authIdTokenUpdateUC
        .execute("id-1", accessTokenExpirationTime, AuthState(response, tokens, null).jsonSerializeString(), "access-1")
        .blockingAwait()
    // With a null user, only the local tokens are stored.
    if (userId == null) return
    // The token records are keyed by the same id and refresh tokens stored above, so the server
    // can resolve them to userId; the networks go into one document for that user.
    server.put("authTokens", json("_id" to "id-1", "userId" to userId, "idToken" to true))
    server.put("idpRefreshTokens", json("_id" to "refresh-1", "userId" to userId))
    server.put("userNetworks", json("_id" to userId).apply { add("networks", JsonArray().apply { networks.forEach(::add) }) })
}

/** Runs the main looper until the stream ends. */
fun <T : BaseTestConsumer<*, T>> T.awaitOnMainLooper(): T {
    // Ten-second deadline: each pass waits 20 ms on the consumer, then advances the looper by 100
    // ms. It returns once the stream ends or the deadline passes, and it does not fail at the
    // deadline.
    val end = System.currentTimeMillis() + 10000
    while (!await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
    }
    return this
}
