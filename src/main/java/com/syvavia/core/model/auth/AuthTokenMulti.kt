package com.syvavia.core.model.auth

/**
 * The account's access token to the app's API, which a sign-in to a network answers with; an
 * empty one stands for no account.
 */
class AuthTokenMulti(
    private val accessToken: String? = null,
    private val accessTokenExpirationTime: Long = 0
) {

    fun accessTokenValid(): Boolean =
        accessToken != null && accessTokenExpirationTime > System.currentTimeMillis()

    fun requireAccessToken(): String = accessToken ?: throw IllegalStateException("No access token")
}
