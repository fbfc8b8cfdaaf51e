/*
 * Dagger module that builds the chat list presenter and pulls in GroupDataModule's bindings for
 * the group use cases. It gathers sync, fetch, last-seen, pin sync and MQTT use cases plus the
 * fragment's view into a ChatListFragmentPresenter.
 */
package com.syvavia.presentation.chatlist

import com.syvavia.core.domain.mqtt.MQTTOnFinalStates
import com.syvavia.core.domain.network.mqtt.NetworkMQTTOnMessage
import com.syvavia.core.domain.user.SubscribeUserLastSeenUC
import com.syvavia.core.domain.user.UnsubscribeUserLastSeenUC
import com.syvavia.data.group.di.GroupDataModule
import com.syvavia.domain.group.GroupsGetUseCase
import com.syvavia.domain.group.UpdateGroupLastSeenUC
import com.syvavia.domain.group.multi.GroupsSyncUC
import com.syvavia.domain.group.multi.PinChatSyncUC
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module(includes = [(GroupDataModule::class)])
class ChatListFragmentModule {
  /**
   * The presenter constructor takes the view first, so the argument order differs from the
   * parameter order here; keep it in step with the constructor when adding dependencies.
   */
  @Provides
  @Inject
  fun providePresenter(
    groupsSyncUC: GroupsSyncUC,
    groupsGetUC: GroupsGetUseCase,
    updateGroupLastSeenUC: UpdateGroupLastSeenUC,
    subscribeUserLastSeenUC: SubscribeUserLastSeenUC,
    unsubscribeUserLastSeenUC: UnsubscribeUserLastSeenUC,
    pinChatSyncUC: PinChatSyncUC,
    onMessage: NetworkMQTTOnMessage,
    mqttOnFinalStates: MQTTOnFinalStates,
    view: ChatListFragmentContract.View
  ): ChatListFragmentContract.Presenter = ChatListFragmentPresenter(
      view,
      groupsSyncUC,
      groupsGetUC,
      updateGroupLastSeenUC,
      subscribeUserLastSeenUC,
      unsubscribeUserLastSeenUC,
      pinChatSyncUC,
      onMessage,
      mqttOnFinalStates
  )
}
