/*
 * Builds the form stores, the local one over the injected Realm, and passes both to
 * FormRepository; nothing is scoped, so each provide call makes new instances.
 */
package com.syvavia.data.form.di

import com.syvavia.data.form.datastore.local.FormLocalDataStore
import com.syvavia.data.form.datastore.remote.FormRemoteDataStore
import com.syvavia.data.form.repository.FormRepository
import dagger.Module
import dagger.Provides
import io.realm.Realm

@Module
class FormDataModule {

    @Provides
    fun provideLocalDataStore(realm: Realm) = FormLocalDataStore(realm)

    @Provides
    fun provideRemoteDataStore() = FormRemoteDataStore()

    @Provides
    fun provideRepository(local: FormLocalDataStore, remote: FormRemoteDataStore) = FormRepository(local, remote)
}
