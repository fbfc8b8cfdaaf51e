package com.syvavia.core.domain.account

import com.syvavia.data.preferences.EkoSharedPreferences
import io.reactivex.Completable
import javax.inject.Inject

/** Leaves the account of the current network here, so that the next sign-in sets the account. */
class AccountSwitchNetwork @Inject constructor() {

    fun execute(): Completable = Completable.fromAction { EkoSharedPreferences.myUserId().delete() }
}
