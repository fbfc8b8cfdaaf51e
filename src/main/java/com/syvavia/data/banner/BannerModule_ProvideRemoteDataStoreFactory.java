/*
 * Returns a new BannerRemoteDataStore from the module; a null result fails with
 * NullPointerException rather than reaching the caller.
 */
package com.syvavia.data.banner;

import com.syvavia.data.banner.datastore.BannerRemoteDataStore;

import dagger.internal.Preconditions;

public final class BannerModule_ProvideRemoteDataStoreFactory {
  public static BannerRemoteDataStore provideRemoteDataStore(BannerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataStore());
  }
}
