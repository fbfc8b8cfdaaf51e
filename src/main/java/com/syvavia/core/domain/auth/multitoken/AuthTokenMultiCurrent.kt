package com.syvavia.core.domain.auth.multitoken

import com.syvavia.core.model.auth.AuthTokenMulti
import com.syvavia.core.model.auth.token.AuthTokenPreference
import io.reactivex.Single
import javax.inject.Inject

/** The account's stored access token; fails when no account has signed in. */
class AuthTokenMultiCurrent @Inject constructor(private val preference: AuthTokenPreference) {

    fun execute(): Single<AuthTokenMulti> =
        Single.fromCallable { preference.tokenMulti() ?: throw IllegalStateException("Not signed in") }
}
