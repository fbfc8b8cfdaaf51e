/*
 * Builds a FormLocalDataStore through the module over the given Realm; a null result fails with
 * NullPointerException instead of being returned.
 */
package com.syvavia.data.form.di;

import com.syvavia.data.form.datastore.local.FormLocalDataStore;
import io.realm.Realm;

import dagger.internal.Preconditions;

public final class FormDataModule_ProvideLocalDataStoreFactory {
  public static FormLocalDataStore provideLocalDataStore(FormDataModule instance, Realm realm) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore(realm));
  }
}
