package com.syvavia.core.domain.database

import com.syvavia.App.RealmLogger
import io.reactivex.Completable
import io.realm.Realm
import javax.inject.Inject

/** Empties both local Realms, the main one and the cache. */
class EraseLocalDatabases @Inject constructor() {

    fun execute(): Completable = Completable.fromAction {
        for (config in listOf(RealmLogger.getConfig(), RealmLogger.getCacheConfig())) {
            Realm.getInstance(config).use { realm -> realm.executeTransaction { it.deleteAll() } }
        }
    }
}
