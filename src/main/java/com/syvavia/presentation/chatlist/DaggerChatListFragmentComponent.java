/*
 * Builds a chat list fragment's presenter by calling Dagger's generated provider factories
 * directly. Factory.create rejects null inputs and makes fresh modules. inject() then builds a
 * presenter from new use cases and sets it on the fragment. Since nothing is scoped, each use case
 * gets its own repository or socket domain.
 */
package com.syvavia.presentation.chatlist;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.mqtt.MQTTOnFinalStates;
import com.syvavia.core.domain.network.mqtt.NetworkMQTTOnMessage;
import com.syvavia.core.domain.socket.SocketDomain;
import com.syvavia.core.domain.user.SubscribeUserLastSeenUC;
import com.syvavia.core.domain.user.UnsubscribeUserLastSeenUC;
import com.syvavia.core.model.socket.SocketRepository;
import com.syvavia.core.model.socket.SocketScope;
import com.syvavia.core.model.socket.SocketScope_EventFactory;
import com.syvavia.core.model.socket.SocketScope_PreferencesFactory;
import com.syvavia.core.model.socket.SocketScope_RemoteFactory;
import com.syvavia.data.group.di.GroupDataModule;
import com.syvavia.data.group.di.GroupDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.group.di.GroupDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.group.di.GroupDataModule_ProvideRepositoryFactory;
import com.syvavia.data.group.repository.GroupRepository;
import com.syvavia.domain.group.GroupsGetUseCase;
import com.syvavia.domain.group.UpdateGroupLastSeenUC;
import com.syvavia.domain.group.multi.GroupsSyncUC;
import com.syvavia.domain.group.multi.PinChatSyncUC;

import dagger.internal.Preconditions;

/** Builds the plain chat list presenter for a chat list fragment. Nothing here is cached. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChatListFragmentComponent implements ChatListFragmentComponent {
  // The fragment's view, given to the presenter as its last argument.
  private final ChatListFragmentContract.View view;

  private final SocketScope socketScope;

  private final GroupDataModule groupDataModule;

  private final ChatListFragmentModule chatListFragmentModule;

  private final Application application;

  private DaggerChatListFragmentComponent(SocketScope socketScopeParam,
      GroupDataModule groupDataModuleParam, ChatListFragmentModule chatListFragmentModuleParam,
      Application applicationParam, ClientProperties clientPropertiesParam,
      ChatListFragmentContract.View viewParam) {
    this.chatListFragmentModule = chatListFragmentModuleParam;
    this.groupDataModule = groupDataModuleParam;
    this.socketScope = socketScopeParam;
    this.application = applicationParam;
    this.view = viewParam;
  }

  // Callers go factory().create(...) and then inject(fragment) on the result.
  public static ChatListFragmentComponent.Factory factory() {
    return new Factory();
  }

  // Builds the local and remote data stores from the module and then the repository around them;
  // each call makes all three anew.
  private GroupRepository groupRepository() {
    return GroupDataModule_ProvideRepositoryFactory.provideRepository(groupDataModule, GroupDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(groupDataModule), GroupDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(groupDataModule));
  }

  private SocketDomain socketDomain() {
    // The remote, event and preferences sources come from SocketScope, and the event and
    // preferences sources also need the Application.
    return new SocketDomain(new SocketRepository(SocketScope_RemoteFactory.remote(socketScope), SocketScope_EventFactory.event(socketScope, application), SocketScope_PreferencesFactory.preferences(socketScope, application)));
  }

  private ChatListFragmentContract.Presenter presenter() {
    // One call makes four repositories (sync, get, last-seen update, pin sync) and four socket
    // domains (subscribe, unsubscribe, MQTT message, MQTT final states), and no two use cases
    // share one.
    return ChatListFragmentModule_ProvidePresenterFactory.providePresenter(chatListFragmentModule, new GroupsSyncUC(groupRepository()), new GroupsGetUseCase(groupRepository()), new UpdateGroupLastSeenUC(groupRepository()), new SubscribeUserLastSeenUC(socketDomain()), new UnsubscribeUserLastSeenUC(socketDomain()), new PinChatSyncUC(groupRepository()), new NetworkMQTTOnMessage(socketDomain()), new MQTTOnFinalStates(socketDomain()), view);
  }

  @Override
  public void inject(ChatListFragment chatListFragment) {
    // A presenter is built on every call, so a second inject() replaces the fragment's presenter
    // with a new one backed by new repositories.
    ChatListFragment_MembersInjector.injectPresenter(chatListFragment, presenter());
  }

  private static final class Factory implements ChatListFragmentComponent.Factory {
    @Override
    public ChatListFragmentComponent create(Application application,
        ClientProperties clientProperties, ChatListFragmentContract.View view) {
      // Null inputs fail here with a NullPointerException, before any module or presenter exists,
      // rather than later inside a use case.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(clientProperties);
      Preconditions.checkNotNull(view);
      // Each component gets its own new modules.
      return new DaggerChatListFragmentComponent(new SocketScope(), new GroupDataModule(), new ChatListFragmentModule(), application, clientProperties, view);
    }
  }
}
