/*
 * Runs the module's providePresenter with values drawn from twelve providers, treating the module
 * object as the injection target. injectMembers resolves each provider once, in parameter order,
 * and hands the results to the static injectProvidePresenter, which forwards them unchanged to the
 * module.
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

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecentsListFragmentModule_MembersInjector implements MembersInjector<RecentsListFragmentModule> {
  // Each provider field is read once per injectMembers call. Whether repeated calls get the same
  // use case depends on the Provider supplied, not on this class.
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

  // Supplies the view that becomes the final providePresenter argument. Like the other providers,
  // it is resolved fresh on each injection.
  private final Provider<ChatListFragmentContract.View> viewProvider;

  // Stores the twelve providers as given, without null checks. A null provider only surfaces as a
  // NullPointerException when injectMembers calls its get().
  public RecentsListFragmentModule_MembersInjector(Provider<GroupsSyncUC> syncUCProvider,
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

  // Static entry point with the same parameters and order as the constructor. It exists so callers
  // obtain a MembersInjector without naming this concrete type.
  public static MembersInjector<RecentsListFragmentModule> create(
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
    return new RecentsListFragmentModule_MembersInjector(syncUCProvider, getUCProvider, updateGroupLastSeenUCProvider, bannerUCProvider, formsUCProvider, tasksUCProvider, subscribeUserLastSeenUCProvider, unsubscribeUserLastSeenUCProvider, pinChatSyncProvider, onMessageProvider, mqttOnFinalStatesProvider, viewProvider);
  }

  // Calls get() on every provider left to right, in the same order as providePresenter's
  // parameters, then calls the module. injectProvidePresenter returns the presenter, but this
  // method does not keep it.
  @Override
  public void injectMembers(RecentsListFragmentModule instance) {
    injectProvidePresenter(instance, syncUCProvider.get(), getUCProvider.get(), updateGroupLastSeenUCProvider.get(), bannerUCProvider.get(), formsUCProvider.get(), tasksUCProvider.get(), subscribeUserLastSeenUCProvider.get(), unsubscribeUserLastSeenUCProvider.get(), pinChatSyncProvider.get(), onMessageProvider.get(), mqttOnFinalStatesProvider.get(), viewProvider.get());
  }

  // Passes its arguments straight to the module and returns the result without the null check that
  // the presenter factory applies. A null from the module comes back as null here.
  public static ChatListFragmentContract.Presenter injectProvidePresenter(
      RecentsListFragmentModule instance, GroupsSyncUC syncUC, GroupsGetUseCase getUC,
      UpdateGroupLastSeenUC updateGroupLastSeenUC, BannerGetUseCase bannerUC,
      FormsUnreadCountUseCase formsUC, TasksUnreadCountUseCase tasksUC,
      SubscribeUserLastSeenUC subscribeUserLastSeenUC,
      UnsubscribeUserLastSeenUC unsubscribeUserLastSeenUC, PinChatSyncUC pinChatSync,
      NetworkMQTTOnMessage onMessage, MQTTOnFinalStates mqttOnFinalStates,
      ChatListFragmentContract.View view) {
    return instance.providePresenter(syncUC, getUC, updateGroupLastSeenUC, bannerUC, formsUC, tasksUC, subscribeUserLastSeenUC, unsubscribeUserLastSeenUC, pinChatSync, onMessage, mqttOnFinalStates, view);
  }
}
