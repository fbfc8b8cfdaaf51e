/*
 * Supplies a Realm by calling RealmLogger.getInstance on each unscoped provide.
 */
package com.syvavia.data

import com.syvavia.App.RealmLogger
import dagger.Module
import dagger.Provides

@Module
class RealmModule {

    @Provides
    fun realm() = RealmLogger.getInstance()
}
