package com.syvavia.core.model.auth.idtoken

import net.openid.appauth.AuthState

/**
 * The identity provider's tokens: the id token, the access token and when it expires, and the
 * AppAuth state (JSON) that they came in.
 */
class AuthIdToken(
    val idToken: String?,
    private val accessTokenExpirationTime: Long,
    val state: String?,
    private val accessToken: String?
) {

    /** The nonce of the authorization request that the tokens answer. */
    val nonce: String?
        get() = state?.let { AuthState.jsonDeserialize(it).lastAuthorizationResponse?.request?.nonce }

    fun areTokensValid(): Boolean =
        idToken != null && accessToken != null && accessTokenExpirationTime > System.currentTimeMillis()
}
