package com.syvavia.data.banner.repository

import com.syvavia.data.banner.datastore.BannerLocalDataStore
import com.syvavia.data.banner.datastore.BannerRemoteDataStore
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData
import io.reactivex.Flowable

/** The banners: those kept from last time, then the server's, which are kept for next time. */
class BannerRepository(private val local: BannerLocalDataStore, private val remote: BannerRemoteDataStore) {

    fun get(): Flowable<List<ChatListBannerData>> =
        local.get().toFlowable().concatWith(remote.get().map(local::save))
}
