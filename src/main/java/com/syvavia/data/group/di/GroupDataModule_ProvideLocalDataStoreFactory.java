/*
 * Returns a new GroupLocalDataStore from the module; a null result fails with NullPointerException
 * rather than reaching the caller.
 */
package com.syvavia.data.group.di;

import com.syvavia.data.group.datastore.GroupLocalDataStore;

import dagger.internal.Preconditions;

public final class GroupDataModule_ProvideLocalDataStoreFactory {
  public static GroupLocalDataStore provideLocalDataStore(GroupDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore());
  }
}
