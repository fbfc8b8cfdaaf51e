package com.syvavia.presentation.chatlist

import com.google.gson.JsonObject
import com.syvavia.Models.GroupDB
import com.syvavia.common.rx.NoAction
import com.syvavia.core.domain.mqtt.MQTTOnFinalStates
import com.syvavia.core.domain.network.mqtt.NetworkMQTTOnMessage
import com.syvavia.core.domain.user.SubscribeUserLastSeenUC
import com.syvavia.core.domain.user.UnsubscribeUserLastSeenUC
import com.syvavia.core.model.socket.SocketConnectionState
import com.syvavia.domain.group.GroupRequest
import com.syvavia.domain.group.GroupsGetUseCase
import com.syvavia.domain.group.UpdateGroupLastSeenUC
import com.syvavia.domain.group.multi.GroupsSyncUC
import com.syvavia.domain.group.multi.PinChatSyncUC
import com.syvavia.rx.ErrorConsumer
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Lists the view's chats from the local store and keeps them in step with the server: a page of
 * chats and the pinned ones when the list starts, the next page when the list is scrolled to the
 * end of what was fetched, and again from the top after a reconnection. It follows the last seen of
 * the users whose rows are visible, and reacts to the live messages.
 */
open class ChatListFragmentPresenter(
    val view: ChatListFragmentContract.View,
    private val syncUC: GroupsSyncUC,
    private val getUC: GroupsGetUseCase,
    private val updateGroupLastSeenUC: UpdateGroupLastSeenUC,
    private val subscribeUserLastSeenUC: SubscribeUserLastSeenUC,
    private val unsubscribeUserLastSeenUC: UnsubscribeUserLastSeenUC,
    private val pinChatSync: PinChatSyncUC,
    private val onMessage: NetworkMQTTOnMessage,
    private val mqttOnFinalStates: MQTTOnFinalStates
) : ChatListFragmentContract.Presenter {

    /** How many pinned chats the list shows; the view is told each new count. */
    var pinChatCount = 0
        set(value) {
            field = value
            view.updatePinChatCount(value)
        }

    /** How many chats, from the most recent, have been asked from the server, and how many it gave. */
    private var requested = 0
    private var received = 0
    private val followedUserIds = HashSet<String>()
    private val live = CompositeDisposable()

    override fun onCreate() {
        getGroupsAsRequest(view.request).subscribe({
            if (it.isNotEmpty()) view.hideEmptyState()
            view.notifyDataSetChanged(it)
        }, ErrorConsumer())
    }

    /** The request's chats on the main thread, again after each change, until the view is destroyed. */
    fun getGroupsAsRequest(request: GroupRequest): Flowable<List<GroupDB>> =
        getUC.execute(request).observeOn(AndroidSchedulers.mainThread()).bindUntilEvent(view.provider, FragmentEvent.DESTROY)

    override fun onStart() {
        onScroll(0, emptyList())
        run(pinChatSync.execute())
        live.add(onMessage.execute().observeOn(AndroidSchedulers.mainThread()).subscribe(::onLiveMessage, ErrorConsumer()))
        // a new connection follows nothing yet
        live.add(mqttOnFinalStates.execute().filter { it == SocketConnectionState.CONNECTED }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ follow(followedUserIds, true) }, ErrorConsumer()))
    }

    override fun onStop() {
        live.clear()
        follow(followedUserIds, false)
        followedUserIds.clear()
    }

    /**
     * Position 0 reloads from the top. Once the end of the list is shown, the next page is fetched,
     * unless a page is on its way or the last one came short.
     */
    override fun onScroll(position: Int, userIds: List<String>) {
        if (position == 0) {
            requested = 0
            received = 0
        }
        if (position == 0 || position >= view.collection.size && received >= requested) {
            // A page counts from its own offset, so one that answers after a reload cannot stop paging.
            val offset = requested
            syncUC.execute(offset, PAGE_SIZE).observeOn(AndroidSchedulers.mainThread()).subscribe({ received = offset + it }, ErrorConsumer())
            requested += PAGE_SIZE
        }
        if (position == 0 && userIds.isEmpty()) return
        follow(followedUserIds - userIds, false)
        follow(userIds - followedUserIds, true)
        followedUserIds.retainAll(userIds)
        followedUserIds.addAll(userIds)
    }

    private fun onLiveMessage(message: JsonObject) {
        when (message["type"]?.asString) {
            "lastSeen" -> run(updateGroupLastSeenUC.execute(message["userId"].asString, message["lastSeen"].asLong))
        }
    }

    private fun follow(userIds: Collection<String>, follow: Boolean) {
        if (userIds.isEmpty()) return
        val ids = ArrayList(userIds)
        run(if (follow) subscribeUserLastSeenUC.execute(ids) else unsubscribeUserLastSeenUC.execute(ids))
    }

    private fun run(work: Completable) {
        work.subscribe(NoAction(), ErrorConsumer())
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
