package com.syvavia.data.user

import com.google.gson.JsonObject
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.api.EkoApi
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.presentation.chatlist.ChatListOnlineUserCountInfo
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

/** How many other users are online, as the server counts them, on the main thread. */
class GetOnlineUserCountUC {

    fun execute(): Flowable<ChatListOnlineUserCountInfo> = EkoApi.rpc(UserRequestAction.GET_ONLINE_COUNT, JsonObject().apply {
        addProperty("userId", EkoSharedPreferences.myUserId().get())
    })
        .map { ChatListOnlineUserCountInfo(it[1].asInt) }
        .toFlowable()
        .observeOn(AndroidSchedulers.mainThread())
}
