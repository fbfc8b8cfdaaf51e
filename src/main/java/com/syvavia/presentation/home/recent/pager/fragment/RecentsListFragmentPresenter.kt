/*
 * Builds the recents chat list from six streams (banners, chats, pinned chats, task info, form
 * info and online user count) and pushes one flat list to the view. onCreate joins them with
 * combineLatest, and Combiner rebuilds the whole list whenever any source emits, once every source
 * has emitted. The banner and online-count streams are tied to the fragment's DESTROY event and
 * tracked as managed subscriptions.
 */
package com.syvavia.presentation.home.recent.pager.fragment

import com.syvavia.Models.GroupDB
import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.core.domain.mqtt.MQTTOnFinalStates
import com.syvavia.core.domain.network.mqtt.NetworkMQTTOnMessage
import com.syvavia.core.domain.user.SubscribeUserLastSeenUC
import com.syvavia.core.domain.user.UnsubscribeUserLastSeenUC
import com.syvavia.data.user.GetOnlineUserCountUC
import com.syvavia.domain.banner.BannerGetUseCase
import com.syvavia.domain.form.FormsUnreadCountUseCase
import com.syvavia.domain.group.GroupsGetUseCase
import com.syvavia.domain.group.UpdateGroupLastSeenUC
import com.syvavia.domain.group.multi.GroupsSyncUC
import com.syvavia.domain.group.multi.PinChatSyncUC
import com.syvavia.domain.task.TasksUnreadCountUseCase
import com.syvavia.presentation.chatlist.ChatListFormInfo
import com.syvavia.presentation.chatlist.ChatListFragmentContract
import com.syvavia.presentation.chatlist.ChatListFragmentPresenter
import com.syvavia.presentation.chatlist.ChatListOnlineUserCountInfo
import com.syvavia.presentation.chatlist.ChatListTaskInfo
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import com.syvavia.rxlifecycle.extension.removeFlowableSubscription
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent

import io.reactivex.Flowable
import io.reactivex.functions.Function6

class RecentsListFragmentPresenter(view: ChatListFragmentContract.View,
                                   syncUC : GroupsSyncUC,
                                   getUC : GroupsGetUseCase,
                                   updateGroupLastSeenUC: UpdateGroupLastSeenUC,
                                   val bannerUC: BannerGetUseCase,
                                   val formsCountUC: FormsUnreadCountUseCase,
                                   val tasksCountUC: TasksUnreadCountUseCase,
                                   subscribeUserLastSeenUC: SubscribeUserLastSeenUC,
                                   unsubscribeUserLastSeenUC: UnsubscribeUserLastSeenUC,
                                   pinChatSync: PinChatSyncUC,
                                   onMessage: NetworkMQTTOnMessage,
                                   mqttOnFinalStates: MQTTOnFinalStates):
        ChatListFragmentPresenter(view,syncUC,getUC,updateGroupLastSeenUC,
                subscribeUserLastSeenUC,unsubscribeUserLastSeenUC, pinChatSync, onMessage, mqttOnFinalStates) {

    /**
     * Read once when the presenter is built, so the flag keeps this value for the presenter's
     * lifetime.
     */
    private val onlineStatusEnable: Boolean = EkoConfig().isFeatureEnabled(EkoFeature.ONLINE_INDICATOR)

    override fun onCreate() {
        // combineLatest stays silent until all six sources have emitted, so one silent source
        // keeps the list from ever appearing. After that, each new value re-runs Combiner with the
        // latest values of the others, and errors go to ErrorConsumer.
        Flowable.combineLatest(bannerAsRequest(),
                getGroupsAsRequest(view.request),
                getGroupsAsRequest(view.pinChatRequest),
                tasksCountAsRequest(),
                formsCountAsRequest(),
                onlineUserCountAsRequest(),
                Combiner())
                .subscribe(EmptyConsumer(), ErrorConsumer())
    }

    private fun bannerAsRequest(): Flowable<List<ChatListBannerData>> {
        // Starting with an empty list lets the combined stream emit before any banner arrives, and
        // an empty list adds no banner row.
        return bannerUC.execute()
                .startWith(listOf<ChatListBannerData>())
                .untilFragmentDestroy(view.provider)
    }

    private fun tasksCountAsRequest(): Flowable<ChatListTaskInfo> {
        // Fixed default value
        return Flowable.just(ChatListTaskInfo())
    }

    private fun formsCountAsRequest(): Flowable<ChatListFormInfo> {
        // Fixed default value
        return Flowable.just(ChatListFormInfo())
    }

    private fun onlineUserCountAsRequest(): Flowable<ChatListOnlineUserCountInfo> {
        // This stream has no starting value, unlike the banner stream, so the list appears only
        // after the first count arrives.
        return GetOnlineUserCountUC().execute()
                .untilFragmentDestroy(view.provider)
    }

    // Binds the stream until the fragment is destroyed and tracks its subscription
    @Suppress("UNCHECKED_CAST")
    private fun <T> Flowable<T>.untilFragmentDestroy(provider: LifecycleProvider<*>): Flowable<T> {
        val uniqueId: String? = null
        // Cancellation and termination both remove the subscription registered in doOnSubscribe,
        // so the subscription is dropped however the stream ends.
        return bindUntilEvent(provider as LifecycleProvider<FragmentEvent>, FragmentEvent.DESTROY)
                .doOnSubscribe { manageFlowableSubscriptions(it, uniqueId) }
                .doOnCancel { removeFlowableSubscription(uniqueId) }
                .doOnTerminate { removeFlowableSubscription(uniqueId) }
    }

    /**
     * The Boolean result only satisfies Function6; the real output is the list passed to
     * view.notifyDataSetChanged.
     */
    inner class Combiner : Function6<List<ChatListBannerData>, List<GroupDB>, List<GroupDB>, ChatListTaskInfo, ChatListFormInfo, ChatListOnlineUserCountInfo, Boolean> {
        override fun apply(bannerData: List<ChatListBannerData>, groups: List<GroupDB>, pinChats: List<GroupDB>, tasksInfo: ChatListTaskInfo, formsInfo: ChatListFormInfo, onlineUserCountInfo: ChatListOnlineUserCountInfo): Boolean {
            // Rows are built fresh on each emission: pins first, then chats, then two inserts at
            // index 0 put the count and banner ahead. With 2 pins, 3 chats, a count of 5 and a
            // showable banner, the list becomes [banner, count, pin, pin, chat, chat, chat].
            val list = ArrayList<Any>()
            pinChats.takeIf { it.isNotEmpty() }?.let {
                // Set only when pins exist, so an empty pin list leaves the earlier value in
                // place.
                pinChatCount = it.size
                list.addAll(it)
                // The empty state is only ever hidden here, never shown again, once any pin or
                // chat exists.
                view.hideEmptyState()
            }
            if (groups.isNotEmpty())
            {
                list.addAll(groups)
                view.hideEmptyState()
            }

            // Needs both a positive count and the feature flag; a count of 0 adds no row.
            if(onlineUserCountInfo.count > 0 && onlineStatusEnable)
            {
                list.add(0, onlineUserCountInfo)
            }

            // Only the first banner is considered, and only if it reports that it should be added.
            if (bannerData.isNotEmpty() && bannerData[0].shouldBeAdded()) {
                list.add(0, bannerData[0])
            }

            view.notifyDataSetChanged(list)
            return true
        }
    }

}
