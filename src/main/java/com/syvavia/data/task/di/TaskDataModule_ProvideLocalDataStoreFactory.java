/*
 * Static helper that calls the module's provideLocalDataStore and returns the store, rejecting a
 * null result with NullPointerException.
 */
package com.syvavia.data.task.di;

import com.syvavia.data.task.datastore.TaskLocalDataStore;

import dagger.internal.Preconditions;

public final class TaskDataModule_ProvideLocalDataStoreFactory {
  public static TaskLocalDataStore provideLocalDataStore(TaskDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore());
  }
}
