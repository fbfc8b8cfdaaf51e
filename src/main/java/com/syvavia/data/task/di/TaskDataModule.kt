/*
 * Dagger module that builds new local and remote task stores, and a TaskRepository on the two
 * stores that Dagger passes in.
 */
package com.syvavia.data.task.di

import com.syvavia.data.task.datastore.TaskLocalDataStore
import com.syvavia.data.task.datastore.TaskRemoteDataStore
import com.syvavia.data.task.repository.TaskRepository
import dagger.Module
import dagger.Provides

@Module
class TaskDataModule {

    @Provides
    fun provideLocalDataStore() = TaskLocalDataStore()

    @Provides
    fun provideRemoteDataStore() = TaskRemoteDataStore()

    @Provides
    fun provideRepository(local: TaskLocalDataStore, remote: TaskRemoteDataStore) = TaskRepository(local, remote)
}
