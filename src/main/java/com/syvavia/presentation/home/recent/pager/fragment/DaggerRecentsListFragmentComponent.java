/*
 * Builds the presenter for a RecentsListFragment and assigns it to the fragment on injection.
 * Factory.create checks its three inputs and creates a fresh set of module objects, and the
 * constructor only stores them. Nothing is built until inject runs. Then presenter() assembles
 * twelve dependencies through chains of private builder methods (data stores, then repositories,
 * then use cases) and passes them with the view to the module's providePresenter. No builder keeps
 * its result, so every call rebuilds its whole chain.
 */
package com.syvavia.presentation.home.recent.pager.fragment;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.mqtt.MQTTOnFinalStates;
import com.syvavia.core.domain.network.mqtt.NetworkMQTTOnMessage;
import com.syvavia.core.domain.socket.SocketDomain;
import com.syvavia.core.domain.user.SubscribeUserLastSeenUC;
import com.syvavia.core.domain.user.UnsubscribeUserLastSeenUC;
import com.syvavia.core.model.socket.SocketLiveEvent;
import com.syvavia.core.model.socket.SocketPreferenceStore;
import com.syvavia.core.model.socket.SocketRepository;
import com.syvavia.core.model.socket.SocketScope;
import com.syvavia.core.model.socket.SocketScope_EventFactory;
import com.syvavia.core.model.socket.SocketScope_PreferencesFactory;
import com.syvavia.core.model.socket.SocketScope_RemoteFactory;
import com.syvavia.data.RealmModule;
import com.syvavia.data.RealmModule_RealmFactory;
import com.syvavia.data.banner.BannerModule;
import com.syvavia.data.banner.BannerModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.banner.BannerModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.banner.BannerModule_ProvideRepositoryFactory;
import com.syvavia.data.banner.repository.BannerRepository;
import com.syvavia.data.form.datastore.local.FormLocalDataStore;
import com.syvavia.data.form.di.FormDataModule;
import com.syvavia.data.form.di.FormDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.form.di.FormDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.form.di.FormDataModule_ProvideRepositoryFactory;
import com.syvavia.data.form.repository.FormRepository;
import com.syvavia.data.group.di.GroupDataModule;
import com.syvavia.data.group.di.GroupDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.group.di.GroupDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.group.di.GroupDataModule_ProvideRepositoryFactory;
import com.syvavia.data.group.repository.GroupRepository;
import com.syvavia.data.task.di.TaskDataModule;
import com.syvavia.data.task.di.TaskDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.task.di.TaskDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.task.di.TaskDataModule_ProvideRepositoryFactory;
import com.syvavia.data.task.repository.TaskRepository;
import com.syvavia.domain.banner.BannerGetUseCase;
import com.syvavia.domain.form.FormsUnreadCountUseCase;
import com.syvavia.domain.group.GroupsGetUseCase;
import com.syvavia.domain.group.UpdateGroupLastSeenUC;
import com.syvavia.domain.group.multi.GroupsSyncUC;
import com.syvavia.domain.group.multi.PinChatSyncUC;
import com.syvavia.domain.task.TasksUnreadCountUseCase;
import com.syvavia.presentation.chatlist.ChatListFragmentContract;
import com.syvavia.presentation.chatlist.ChatListFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRecentsListFragmentComponent implements RecentsListFragmentComponent {
  private final DaggerRecentsListFragmentComponent recentsListFragmentComponent = this;

  // Passed unchanged as the last argument of every presenter this component builds, so each
  // presenter talks to the same view.
  private final ChatListFragmentContract.View view;

  // Combined with application to supply the socket live event, the preference store and the remote
  // source that socketRepository() wires together.
  private final SocketScope socketScope;

  private final FormDataModule formDataModule;

  private final GroupDataModule groupDataModule;

  private final BannerModule bannerModule;

  private final TaskDataModule taskDataModule;

  private final RecentsListFragmentModule recentsListFragmentModule;

  private final Application application;

  private final RealmModule realmModule;

  // Only stores references, so creating a component does no data-store, repository or use-case
  // work. All of that is deferred to presenter(). clientPropertiesParam is accepted here but no
  // field keeps it.
  private DaggerRecentsListFragmentComponent(SocketScope socketScopeParam,
      FormDataModule formDataModuleParam, RealmModule realmModuleParam,
      GroupDataModule groupDataModuleParam, BannerModule bannerModuleParam,
      TaskDataModule taskDataModuleParam, RecentsListFragmentModule recentsListFragmentModuleParam,
      Application applicationParam, ClientProperties clientPropertiesParam,
      ChatListFragmentContract.View viewParam) {
    this.recentsListFragmentModule = recentsListFragmentModuleParam;
    this.groupDataModule = groupDataModuleParam;
    this.bannerModule = bannerModuleParam;
    this.formDataModule = formDataModuleParam;
    this.realmModule = realmModuleParam;
    this.taskDataModule = taskDataModuleParam;
    this.socketScope = socketScopeParam;
    this.application = applicationParam;
    this.view = viewParam;
  }

  // Each call returns a new Factory, and each create on it yields an independent component with
  // its own module objects.
  public static RecentsListFragmentComponent.Factory factory() {
    return new Factory();
  }

  // Asks the group module for a local store and a remote store, then hands both to the module's
  // repository provider. groupsSyncUC, groupsGetUseCase, updateGroupLastSeenUC and pinChatSyncUC
  // each call this, so one presenter build requests a repository four separate times.
  private GroupRepository groupRepository() {
    return GroupDataModule_ProvideRepositoryFactory.provideRepository(groupDataModule, GroupDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(groupDataModule), GroupDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(groupDataModule));
  }

  private GroupsSyncUC groupsSyncUC() {
    return new GroupsSyncUC(groupRepository());
  }

  private GroupsGetUseCase groupsGetUseCase() {
    return new GroupsGetUseCase(groupRepository());
  }

  private UpdateGroupLastSeenUC updateGroupLastSeenUC() {
    return new UpdateGroupLastSeenUC(groupRepository());
  }

  private BannerRepository bannerRepository() {
    return BannerModule_ProvideRepositoryFactory.provideRepository(bannerModule, BannerModule_ProvideLocalDataStoreFactory.provideLocalDataStore(bannerModule), BannerModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(bannerModule));
  }

  private BannerGetUseCase bannerGetUseCase() {
    return new BannerGetUseCase(bannerRepository());
  }

  // Unlike the other local stores, this one needs a Realm from realmModule, and a fresh realm()
  // request is made on every call.
  private FormLocalDataStore formLocalDataStore() {
    return FormDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(formDataModule, RealmModule_RealmFactory.realm(realmModule));
  }

  private FormRepository formRepository() {
    return FormDataModule_ProvideRepositoryFactory.provideRepository(formDataModule, formLocalDataStore(), FormDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(formDataModule));
  }

  private FormsUnreadCountUseCase formsUnreadCountUseCase() {
    return new FormsUnreadCountUseCase(formRepository());
  }

  private TaskRepository taskRepository() {
    return TaskDataModule_ProvideRepositoryFactory.provideRepository(taskDataModule, TaskDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(taskDataModule), TaskDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(taskDataModule));
  }

  private TasksUnreadCountUseCase tasksUnreadCountUseCase() {
    return new TasksUnreadCountUseCase(taskRepository());
  }

  // Both this and socketPreferenceStore need application, which is why the component keeps the
  // Application it was created with.
  private SocketLiveEvent socketLiveEvent() {
    return SocketScope_EventFactory.event(socketScope, application);
  }

  private SocketPreferenceStore socketPreferenceStore() {
    return SocketScope_PreferencesFactory.preferences(socketScope, application);
  }

  // Joins the remote source, live event and preference store into one repository. Each call
  // requests all three again from socketScope.
  private SocketRepository socketRepository() {
    return new SocketRepository(SocketScope_RemoteFactory.remote(socketScope), socketLiveEvent(), socketPreferenceStore());
  }

  // Called by four builders (subscribe, unsubscribe, MQTT message and MQTT final-state), so one
  // presenter build creates four SocketDomain objects, each over its own SocketRepository chain.
  private SocketDomain socketDomain() {
    return new SocketDomain(socketRepository());
  }

  private SubscribeUserLastSeenUC subscribeUserLastSeenUC() {
    return new SubscribeUserLastSeenUC(socketDomain());
  }

  private UnsubscribeUserLastSeenUC unsubscribeUserLastSeenUC() {
    return new UnsubscribeUserLastSeenUC(socketDomain());
  }

  private PinChatSyncUC pinChatSyncUC() {
    return new PinChatSyncUC(groupRepository());
  }

  private NetworkMQTTOnMessage networkMQTTOnMessage() {
    return new NetworkMQTTOnMessage(socketDomain());
  }

  private MQTTOnFinalStates mQTTOnFinalStates() {
    return new MQTTOnFinalStates(socketDomain());
  }

  // The argument order must match the module's providePresenter parameters, because the types are
  // passed by position. Java evaluates the arguments left to right, so the group chains are built
  // before banner, form, task and socket. For one call, the count is four group-repository
  // requests, one each for banner, form and task, and four socket chains.
  private ChatListFragmentContract.Presenter presenter() {
    return RecentsListFragmentModule_ProvidePresenterFactory.providePresenter(recentsListFragmentModule, groupsSyncUC(), groupsGetUseCase(), updateGroupLastSeenUC(), bannerGetUseCase(), formsUnreadCountUseCase(), tasksUnreadCountUseCase(), subscribeUserLastSeenUC(), unsubscribeUserLastSeenUC(), pinChatSyncUC(), networkMQTTOnMessage(), mQTTOnFinalStates(), view);
  }

  // Every call builds a brand-new presenter. Injecting the same fragment twice replaces its
  // presenter with a second, independent one.
  @Override
  public void inject(RecentsListFragment recentsListFragment) {
    injectRecentsListFragment(recentsListFragment);
  }

  // Uses ChatListFragment's members injector, so the presenter member it sets is the one reachable
  // through ChatListFragment. The instance is returned, but inject ignores it.
  private RecentsListFragment injectRecentsListFragment(RecentsListFragment instance) {
    ChatListFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  // Validates the runtime inputs, then creates every module with its no-argument constructor.
  // Callers can therefore supply only the application, client properties and view.
  private static final class Factory implements RecentsListFragmentComponent.Factory {
    @Override
    public RecentsListFragmentComponent create(Application application,
        ClientProperties clientProperties, ChatListFragmentContract.View view) {
      // Preconditions.checkNotNull throws NullPointerException right away. A missing input
      // therefore fails at component creation instead of later, during inject.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(clientProperties);
      Preconditions.checkNotNull(view);
      return new DaggerRecentsListFragmentComponent(new SocketScope(), new FormDataModule(), new RealmModule(), new GroupDataModule(), new BannerModule(), new TaskDataModule(), new RecentsListFragmentModule(), application, clientProperties, view);
    }
  }
}
