/*
 * Provides the recent chats presenter, which takes banner and unread form and task count use cases
 * on top of the plain chat list's group, last-seen and MQTT ones. Dagger builds each argument from
 * the included modules or from instances the component binds, such as the view. providePresenter
 * then reorders them into RecentsListFragmentPresenter's constructor order.
 */
package com.syvavia.presentation.home.recent.pager.fragment

import com.syvavia.core.domain.mqtt.MQTTOnFinalStates
import com.syvavia.core.domain.network.mqtt.NetworkMQTTOnMessage
import com.syvavia.core.domain.user.SubscribeUserLastSeenUC
import com.syvavia.core.domain.user.UnsubscribeUserLastSeenUC
import com.syvavia.data.banner.BannerModule
import com.syvavia.data.form.di.FormDataModule
import com.syvavia.data.group.di.GroupDataModule
import com.syvavia.data.task.di.TaskDataModule
import com.syvavia.domain.banner.BannerGetUseCase
import com.syvavia.domain.form.FormsUnreadCountUseCase
import com.syvavia.domain.group.GroupsGetUseCase
import com.syvavia.domain.group.UpdateGroupLastSeenUC
import com.syvavia.domain.group.multi.GroupsSyncUC
import com.syvavia.domain.group.multi.PinChatSyncUC
import com.syvavia.domain.task.TasksUnreadCountUseCase
import com.syvavia.presentation.chatlist.ChatListFragmentContract
import dagger.Module
import dagger.Provides
import javax.inject.Inject

/**
 * Including these brings their bindings into any component that lists this module. That is why the
 * recents component itself names only this module, SocketScope and RealmModule.
 */
@Module(includes = [GroupDataModule::class, BannerModule::class, FormDataModule::class, TaskDataModule::class])
class RecentsListFragmentModule {

    /** The presenter takes the view first. */
    @Provides
    @Inject
    fun providePresenter(
        syncUC: GroupsSyncUC,
        getUC: GroupsGetUseCase,
        updateGroupLastSeenUC: UpdateGroupLastSeenUC,
        bannerUC: BannerGetUseCase,
        formsUC: FormsUnreadCountUseCase,
        tasksUC: TasksUnreadCountUseCase,
        subscribeUserLastSeenUC: SubscribeUserLastSeenUC,
        unsubscribeUserLastSeenUC: UnsubscribeUserLastSeenUC,
        pinChatSync: PinChatSyncUC,
        onMessage: NetworkMQTTOnMessage,
        mqttOnFinalStates: MQTTOnFinalStates,
        view: ChatListFragmentContract.View
    ): ChatListFragmentContract.Presenter = RecentsListFragmentPresenter(view, syncUC, getUC, updateGroupLastSeenUC, bannerUC,
        formsUC, tasksUC, subscribeUserLastSeenUC, unsubscribeUserLastSeenUC, pinChatSync, onMessage, mqttOnFinalStates)
}
