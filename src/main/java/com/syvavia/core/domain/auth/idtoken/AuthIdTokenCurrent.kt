package com.syvavia.core.domain.auth.idtoken

import com.syvavia.core.model.auth.idtoken.AuthIdToken
import com.syvavia.core.model.auth.token.AuthTokenPreference
import io.reactivex.Maybe
import javax.inject.Inject

/** The stored identity-provider tokens; empty when none are stored. */
class AuthIdTokenCurrent @Inject constructor(private val preference: AuthTokenPreference) {

    fun execute(): Maybe<AuthIdToken> = Maybe.fromCallable { preference.idToken() }
}
