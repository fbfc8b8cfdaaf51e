/*
 * Returns a new BannerLocalDataStore from the module; a null result fails with
 * NullPointerException rather than reaching the caller.
 */
package com.syvavia.data.banner;

import com.syvavia.data.banner.datastore.BannerLocalDataStore;

import dagger.internal.Preconditions;

public final class BannerModule_ProvideLocalDataStoreFactory {
  public static BannerLocalDataStore provideLocalDataStore(BannerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore());
  }
}
