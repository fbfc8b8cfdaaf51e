package com.syvavia.domain.banner

import com.syvavia.data.banner.repository.BannerRepository
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** The banners of the recent chats, on the main thread. */
class BannerGetUseCase @Inject constructor(private val repository: BannerRepository) {

    fun execute(): Flowable<List<ChatListBannerData>> = repository.get().observeOn(AndroidSchedulers.mainThread())
}
