/*
 * Returns a new GroupRemoteDataStore from the module; a null result fails with
 * NullPointerException rather than reaching the caller.
 */
package com.syvavia.data.group.di;

import com.syvavia.data.group.datastore.GroupRemoteDataStore;

import dagger.internal.Preconditions;

public final class GroupDataModule_ProvideRemoteDataStoreFactory {
  public static GroupRemoteDataStore provideRemoteDataStore(GroupDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataStore());
  }
}
