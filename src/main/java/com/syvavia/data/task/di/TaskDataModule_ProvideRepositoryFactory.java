/*
 * Static helper that calls the module's provideRepository with the given stores and returns the
 * repository it builds, throwing NullPointerException when that result is null.
 */
package com.syvavia.data.task.di;

import com.syvavia.data.task.datastore.TaskLocalDataStore;
import com.syvavia.data.task.datastore.TaskRemoteDataStore;
import com.syvavia.data.task.repository.TaskRepository;

import dagger.internal.Preconditions;

public final class TaskDataModule_ProvideRepositoryFactory {
  public static TaskRepository provideRepository(TaskDataModule instance, TaskLocalDataStore local, TaskRemoteDataStore remote) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(local, remote));
  }
}
