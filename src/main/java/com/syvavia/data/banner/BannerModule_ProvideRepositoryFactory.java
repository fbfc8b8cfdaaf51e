/*
 * Builds a BannerRepository through the module from the local and remote stores passed in, so the
 * caller supplies both instances; a null result fails with NullPointerException.
 */
package com.syvavia.data.banner;

import com.syvavia.data.banner.datastore.BannerLocalDataStore;
import com.syvavia.data.banner.datastore.BannerRemoteDataStore;
import com.syvavia.data.banner.repository.BannerRepository;

import dagger.internal.Preconditions;

public final class BannerModule_ProvideRepositoryFactory {
  public static BannerRepository provideRepository(BannerModule instance, BannerLocalDataStore local, BannerRemoteDataStore remote) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(local, remote));
  }
}
