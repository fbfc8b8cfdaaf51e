/*
 * Builds the chat stores and hands both to GroupRepository; nothing is scoped, so each provide
 * call makes new instances.
 */
package com.syvavia.data.group.di

import com.syvavia.data.group.datastore.GroupLocalDataStore
import com.syvavia.data.group.datastore.GroupRemoteDataStore
import com.syvavia.data.group.repository.GroupRepository
import dagger.Module
import dagger.Provides

@Module
class GroupDataModule {

    @Provides
    fun provideLocalDataStore() = GroupLocalDataStore()

    @Provides
    fun provideRemoteDataStore() = GroupRemoteDataStore()

    @Provides
    fun provideRepository(local: GroupLocalDataStore, remote: GroupRemoteDataStore) = GroupRepository(local, remote)
}
