/*
 * Keeps the chat list banners: the remote store fetches the raw JSON array, and the local store
 * writes that array to preferences as text, parses it into ChatListBannerData, and parses it again
 * when read back.
 */
package com.syvavia.data.banner.datastore

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.syvavia.App.Eko
import com.syvavia.Stream.requests.BannerRequestAction
import com.syvavia.api.EkoApi
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Gson maps each element to one banner, keeping the array's order.
 */
private fun JsonArray.toBanners() = map { Gson().fromJson(it, ChatListBannerData::class.java) }

/** The banners last fetched, kept in the "banner" preferences. */
class BannerLocalDataStore {
    private val preferences = Eko.get().getSharedPreferences("banner", Context.MODE_PRIVATE)

    fun get(): Maybe<List<ChatListBannerData>> = Maybe.fromCallable {
        // With nothing stored the callable returns null, so the Maybe completes empty.
        preferences.getString("banners", null)?.let { Gson().fromJson(it, JsonArray::class.java).toBanners() }
    }

    /** Keeps the banners and gives them back. */
    fun save(banners: JsonArray): List<ChatListBannerData> {
        preferences.edit().putString("banners", banners.toString()).apply()
        return banners.toBanners()
    }
}

/** The banners on the app's server. */
class BannerRemoteDataStore {

    /**
     * The banner array is the second element of the rpc reply.
     */
    fun get(): Single<JsonArray> = EkoApi.rpc(BannerRequestAction.GET_LIST, JsonObject()).map { it[1].asJsonArray }
}
