/*
 * Builds the two banner stores and hands both to BannerRepository; no method is scoped, so each
 * provide call makes new instances.
 */
package com.syvavia.data.banner

import com.syvavia.data.banner.datastore.BannerLocalDataStore
import com.syvavia.data.banner.datastore.BannerRemoteDataStore
import com.syvavia.data.banner.repository.BannerRepository
import dagger.Module
import dagger.Provides

@Module
class BannerModule {

    @Provides
    fun provideLocalDataStore() = BannerLocalDataStore()

    @Provides
    fun provideRemoteDataStore() = BannerRemoteDataStore()

    @Provides
    fun provideRepository(local: BannerLocalDataStore, remote: BannerRemoteDataStore) = BannerRepository(local, remote)
}
