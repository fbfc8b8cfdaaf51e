/*
 * Produces ChatListFragmentContract.Presenter objects from a RecentsListFragmentModule and twelve
 * dependency providers. get() resolves every provider on each call and delegates to the static
 * providePresenter, which also serves callers that already hold the dependencies. The recents-list
 * component calls that static method directly. Whichever path is used, a null returned by the
 * module is rejected with an exception instead of being passed on.
 */
package com.syvavia.presentation.home.recent.pager.fragment;

import com.syvavia.core.domain.mqtt.MQTTOnFinalStates;
import com.syvavia.core.domain.network.mqtt.NetworkMQTTOnMessage;
import com.syvavia.core.domain.user.SubscribeUserLastSeenUC;
import com.syvavia.core.domain.user.UnsubscribeUserLastSeenUC;
import com.syvavia.domain.banner.BannerGetUseCase;
import com.syvavia.domain.form.FormsUnreadCountUseCase;
import com.syvavia.domain.group.GroupsGetUseCase;
import com.syvavia.domain.group.UpdateGroupLastSeenUC;
import com.syvavia.domain.group.multi.GroupsSyncUC;
import com.syvavia.domain.group.multi.PinChatSyncUC;
import com.syvavia.domain.task.TasksUnreadCountUseCase;
import com.syvavia.presentation.chatlist.ChatListFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecentsListFragmentModule_ProvidePresenterFactory implements Factory<ChatListFragmentContract.Presenter> {
  // Reused for every get(), so any state the module keeps is shared across all presenters this
  // factory produces.
  private final RecentsListFragmentModule module;

  // Together with the fields below, it is resolved by get() in declaration order, matching the
  // module's parameter order.
  private final Provider<GroupsSyncUC> syncUCProvider;

  private final Provider<GroupsGetUseCase> getUCProvider;

  private final Provider<UpdateGroupLastSeenUC> updateGroupLastSeenUCProvider;

  private final Provider<BannerGetUseCase> bannerUCProvider;

  private final Provider<FormsUnreadCountUseCase> formsUCProvider;

  private final Provider<TasksUnreadCountUseCase> tasksUCProvider;

  private final Provider<SubscribeUserLastSeenUC> subscribeUserLastSeenUCProvider;

  private final Provider<UnsubscribeUserLastSeenUC> unsubscribeUserLastSeenUCProvider;

  private final Provider<PinChatSyncUC> pinChatSyncProvider;

  private final Provider<NetworkMQTTOnMessage> onMessageProvider;

  private final Provider<MQTTOnFinalStates> mqttOnFinalStatesProvider;

  private final Provider<ChatListFragmentContract.View> viewProvider;

  // Only assigns fields and builds nothing. Null providers are not rejected here and only fail
  // when get() dereferences them.
  public RecentsListFragmentModule_ProvidePresenterFactory(RecentsListFragmentModule module,
      Provider<GroupsSyncUC> syncUCProvider, Provider<GroupsGetUseCase> getUCProvider,
      Provider<UpdateGroupLastSeenUC> updateGroupLastSeenUCProvider,
      Provider<BannerGetUseCase> bannerUCProvider, Provider<FormsUnreadCountUseCase> formsUCProvider,
      Provider<TasksUnreadCountUseCase> tasksUCProvider,
      Provider<SubscribeUserLastSeenUC> subscribeUserLastSeenUCProvider,
      Provider<UnsubscribeUserLastSeenUC> unsubscribeUserLastSeenUCProvider,
      Provider<PinChatSyncUC> pinChatSyncProvider,
      Provider<NetworkMQTTOnMessage> onMessageProvider,
      Provider<MQTTOnFinalStates> mqttOnFinalStatesProvider,
      Provider<ChatListFragmentContract.View> viewProvider) {
    this.module = module;
    this.syncUCProvider = syncUCProvider;
    this.getUCProvider = getUCProvider;
    this.updateGroupLastSeenUCProvider = updateGroupLastSeenUCProvider;
    this.bannerUCProvider = bannerUCProvider;
    this.formsUCProvider = formsUCProvider;
    this.tasksUCProvider = tasksUCProvider;
    this.subscribeUserLastSeenUCProvider = subscribeUserLastSeenUCProvider;
    this.unsubscribeUserLastSeenUCProvider = unsubscribeUserLastSeenUCProvider;
    this.pinChatSyncProvider = pinChatSyncProvider;
    this.onMessageProvider = onMessageProvider;
    this.mqttOnFinalStatesProvider = mqttOnFinalStatesProvider;
    this.viewProvider = viewProvider;
  }

  // Each call resolves all twelve providers afresh and asks the module for a presenter. Unless the
  // providers or the module cache, two get() calls yield two presenters with separate use cases.
  @Override
  public ChatListFragmentContract.Presenter get() {
    return providePresenter(module, syncUCProvider.get(), getUCProvider.get(), updateGroupLastSeenUCProvider.get(), bannerUCProvider.get(), formsUCProvider.get(), tasksUCProvider.get(), subscribeUserLastSeenUCProvider.get(), unsubscribeUserLastSeenUCProvider.get(), pinChatSyncProvider.get(), onMessageProvider.get(), mqttOnFinalStatesProvider.get(), viewProvider.get());
  }

  // Static creation method taking the module and providers in constructor order. It adds no
  // validation beyond what the constructor does.
  public static RecentsListFragmentModule_ProvidePresenterFactory create(
      RecentsListFragmentModule module, Provider<GroupsSyncUC> syncUCProvider,
      Provider<GroupsGetUseCase> getUCProvider,
      Provider<UpdateGroupLastSeenUC> updateGroupLastSeenUCProvider,
      Provider<BannerGetUseCase> bannerUCProvider, Provider<FormsUnreadCountUseCase> formsUCProvider,
      Provider<TasksUnreadCountUseCase> tasksUCProvider,
      Provider<SubscribeUserLastSeenUC> subscribeUserLastSeenUCProvider,
      Provider<UnsubscribeUserLastSeenUC> unsubscribeUserLastSeenUCProvider,
      Provider<PinChatSyncUC> pinChatSyncProvider,
      Provider<NetworkMQTTOnMessage> onMessageProvider,
      Provider<MQTTOnFinalStates> mqttOnFinalStatesProvider,
      Provider<ChatListFragmentContract.View> viewProvider) {
    return new RecentsListFragmentModule_ProvidePresenterFactory(module, syncUCProvider, getUCProvider, updateGroupLastSeenUCProvider, bannerUCProvider, formsUCProvider, tasksUCProvider, subscribeUserLastSeenUCProvider, unsubscribeUserLastSeenUCProvider, pinChatSyncProvider, onMessageProvider, mqttOnFinalStatesProvider, viewProvider);
  }

  // Callable without a factory instance. DaggerRecentsListFragmentComponent.presenter() uses it
  // this way, passing use cases it has just built instead of providers.
  public static ChatListFragmentContract.Presenter providePresenter(
      RecentsListFragmentModule instance, GroupsSyncUC syncUC, GroupsGetUseCase getUC,
      UpdateGroupLastSeenUC updateGroupLastSeenUC, BannerGetUseCase bannerUC,
      FormsUnreadCountUseCase formsUC, TasksUnreadCountUseCase tasksUC,
      SubscribeUserLastSeenUC subscribeUserLastSeenUC,
      UnsubscribeUserLastSeenUC unsubscribeUserLastSeenUC, PinChatSyncUC pinChatSync,
      NetworkMQTTOnMessage onMessage, MQTTOnFinalStates mqttOnFinalStates,
      ChatListFragmentContract.View view) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. A failing
    // presenter build therefore stops here, before any fragment receives it.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(syncUC, getUC, updateGroupLastSeenUC, bannerUC, formsUC, tasksUC, subscribeUserLastSeenUC, unsubscribeUserLastSeenUC, pinChatSync, onMessage, mqttOnFinalStates, view));
  }
}
