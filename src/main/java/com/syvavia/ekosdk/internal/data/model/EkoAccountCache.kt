package com.syvavia.ekosdk.internal.data.model

import com.syvavia.ekosdk.internal.data.EkoDatabase
import java.util.function.Supplier

/**
 * The signed-in account's details, read from the SDK's database.
 */
object EkoAccountCache {

    /** The signed-in account's user id, "" when nobody is signed in. */
    fun getMyUserId(): Supplier<String> = Supplier {
        EkoDatabase.get().accountDao().getCurrentAccount().map { it.userId }.blockingGet("")
    }
}
