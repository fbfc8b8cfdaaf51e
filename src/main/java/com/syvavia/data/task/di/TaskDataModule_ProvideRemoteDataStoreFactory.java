/*
 * Static helper that calls the module's provideRemoteDataStore and returns the store, rejecting a
 * null result with NullPointerException.
 */
package com.syvavia.data.task.di;

import com.syvavia.data.task.datastore.TaskRemoteDataStore;

import dagger.internal.Preconditions;

public final class TaskDataModule_ProvideRemoteDataStoreFactory {
  public static TaskRemoteDataStore provideRemoteDataStore(TaskDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataStore());
  }
}
