/*
 * Reads the stored user id when subscribed, not when built; any non-empty id counts as signed in.
 */
package com.syvavia.core.domain.auth

import com.syvavia.data.preferences.EkoSharedPreferences
import io.reactivex.Single
import javax.inject.Inject

/** Whether a user is signed in. */
class AuthIsAuthenticated @Inject constructor() {

    fun execute(): Single<Boolean> = Single.fromCallable { EkoSharedPreferences.myUserId().get().isNotEmpty() }
}
