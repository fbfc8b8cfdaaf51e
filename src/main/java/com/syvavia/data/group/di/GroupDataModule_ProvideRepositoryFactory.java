/*
 * Builds a GroupRepository through the module from the local and remote stores passed in, so the
 * caller supplies both; a null result fails with NullPointerException.
 */
package com.syvavia.data.group.di;

import com.syvavia.data.group.datastore.GroupLocalDataStore;
import com.syvavia.data.group.datastore.GroupRemoteDataStore;
import com.syvavia.data.group.repository.GroupRepository;

import dagger.internal.Preconditions;

public final class GroupDataModule_ProvideRepositoryFactory {
  public static GroupRepository provideRepository(GroupDataModule instance, GroupLocalDataStore local, GroupRemoteDataStore remote) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(local, remote));
  }
}
