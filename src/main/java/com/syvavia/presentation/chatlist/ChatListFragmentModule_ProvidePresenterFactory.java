/*
 * Forwards the given use cases and view to the module's presenter provider, in the provider's own
 * parameter order.
 */
package com.syvavia.presentation.chatlist;

import com.syvavia.core.domain.mqtt.MQTTOnFinalStates;
import com.syvavia.core.domain.network.mqtt.NetworkMQTTOnMessage;
import com.syvavia.core.domain.user.SubscribeUserLastSeenUC;
import com.syvavia.core.domain.user.UnsubscribeUserLastSeenUC;
import com.syvavia.domain.group.GroupsGetUseCase;
import com.syvavia.domain.group.UpdateGroupLastSeenUC;
import com.syvavia.domain.group.multi.GroupsSyncUC;
import com.syvavia.domain.group.multi.PinChatSyncUC;

import dagger.internal.Preconditions;

public final class ChatListFragmentModule_ProvidePresenterFactory {
  public static ChatListFragmentContract.Presenter providePresenter(ChatListFragmentModule instance,
      GroupsSyncUC groupsSyncUC, GroupsGetUseCase groupsGetUC,
      UpdateGroupLastSeenUC updateGroupLastSeenUC, SubscribeUserLastSeenUC subscribeUserLastSeenUC,
      UnsubscribeUserLastSeenUC unsubscribeUserLastSeenUC, PinChatSyncUC pinChatSyncUC,
      NetworkMQTTOnMessage onMessage, MQTTOnFinalStates mqttOnFinalStates,
      ChatListFragmentContract.View view) {
    // checkNotNullFromProvides throws a NullPointerException when the provider returns null, so
    // this method never hands back a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(groupsSyncUC, groupsGetUC, updateGroupLastSeenUC, subscribeUserLastSeenUC, unsubscribeUserLastSeenUC, pinChatSyncUC, onMessage, mqttOnFinalStates, view));
  }
}
