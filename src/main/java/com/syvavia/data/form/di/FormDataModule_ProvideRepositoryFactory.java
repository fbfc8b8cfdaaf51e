/*
 * Builds a FormRepository through the module from the local and remote stores passed in, and fails
 * with NullPointerException instead of returning null.
 */
package com.syvavia.data.form.di;

import com.syvavia.data.form.datastore.local.FormLocalDataStore;
import com.syvavia.data.form.datastore.remote.FormRemoteDataStore;
import com.syvavia.data.form.repository.FormRepository;

import dagger.internal.Preconditions;

public final class FormDataModule_ProvideRepositoryFactory {
  public static FormRepository provideRepository(FormDataModule instance, FormLocalDataStore local, FormRemoteDataStore remote) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(local, remote));
  }
}
