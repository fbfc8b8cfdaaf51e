/*
 * Replaces the stored identity-provider tokens with one AuthIdToken built from the arguments; the
 * write runs on each subscription, not when execute is called.
 */
package com.syvavia.core.domain.auth.idtoken

import com.syvavia.core.model.auth.idtoken.AuthIdToken
import com.syvavia.core.model.auth.token.AuthTokenPreference
import io.reactivex.Completable
import javax.inject.Inject

/** Stores the identity provider's tokens in place of the ones stored before. */
class AuthIdTokenUpdate @Inject constructor(private val preference: AuthTokenPreference) {

    fun execute(idToken: String, accessTokenExpirationTime: Long, stateJson: String, accessToken: String): Completable =
        Completable.fromAction {
            // AuthIdToken takes the id token, expiry, state JSON, then access token, an order that
            // differs from execute's parameters.
            preference.setIdToken(AuthIdToken(idToken, accessTokenExpirationTime, stateJson, accessToken))
        }
}
