/*
 * Returns a new FormRemoteDataStore from the module, failing with NullPointerException if the
 * module returns null.
 */
package com.syvavia.data.form.di;

import com.syvavia.data.form.datastore.remote.FormRemoteDataStore;

import dagger.internal.Preconditions;

public final class FormDataModule_ProvideRemoteDataStoreFactory {
  public static FormRemoteDataStore provideRemoteDataStore(FormDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataStore());
  }
}
