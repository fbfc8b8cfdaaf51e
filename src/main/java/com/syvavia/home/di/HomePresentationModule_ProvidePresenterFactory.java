/*
 * Builds the home screen presenter by collecting twelve dependencies from providers and handing
 * them to the stored module's providePresenter. The constructor and create only capture the module
 * and the providers, and nothing is resolved until get(), which queries every provider in a fixed
 * order and forwards the values positionally. Unlike the members injector in this package, the
 * static providePresenter wraps the module's result in a null check. As a result, a null presenter
 * fails here with a NullPointerException.
 */
package com.syvavia.home.di;

import com.syvavia.checkin.usercases.CheckIONotificationsHasUnread;
import com.syvavia.core.domain.account.AccountIsLegacyNetwork;
import com.syvavia.core.domain.account.AccountSwitchNetwork;
import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiCurrent;
import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiFresh;
import com.syvavia.core.domain.auth.token.AuthTokenCurrent;
import com.syvavia.core.model.auth.token.AuthTokenPreference;
import com.syvavia.home.HomeActivityContract;
import com.syvavia.home.dataprocessor.ConnectionDataProcessor;
import com.syvavia.home.firstconnectionrequestmaker.FirstConnectionRequestMaker;
import com.syvavia.jitsi.di.IdTokenDomain;
import com.syvavia.signin.network.NetworkDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomePresentationModule_ProvidePresenterFactory implements Factory<HomeActivityContract.Presenter> {
  // The same module instance handles every get() call on this factory.
  private final HomePresentationModule module;

  private final Provider<HomeActivityContract.View> viewProvider;

  // The request-maker and data-processor providers are typed with different list element types, so
  // the compiler rejects swapping them even though both supply a List.
  private final Provider<List<FirstConnectionRequestMaker>> requestMakersProvider;

  private final Provider<List<ConnectionDataProcessor>> dataProcessorsProvider;

  private final Provider<CheckIONotificationsHasUnread> checkIOHasUnreadProvider;

  private final Provider<NetworkDomain> networkDomainProvider;

  private final Provider<IdTokenDomain> idTokenDomainProvider;

  private final Provider<AuthTokenCurrent> authTokenCurrentProvider;

  private final Provider<AuthTokenMultiCurrent> authTokenMultiCurrentProvider;

  private final Provider<AuthTokenMultiFresh> authTokenMultiFreshProvider;

  private final Provider<AuthTokenPreference> authTokenPreferenceProvider;

  private final Provider<AccountSwitchNetwork> accountSwitchNetworkProvider;

  private final Provider<AccountIsLegacyNetwork> accountIsLegacyNetworkProvider;

  // Only assigns fields and calls no provider, so creating the factory cannot fail because a
  // dependency is unavailable.
  public HomePresentationModule_ProvidePresenterFactory(HomePresentationModule module,
      Provider<HomeActivityContract.View> viewProvider,
      Provider<List<FirstConnectionRequestMaker>> requestMakersProvider,
      Provider<List<ConnectionDataProcessor>> dataProcessorsProvider,
      Provider<CheckIONotificationsHasUnread> checkIOHasUnreadProvider,
      Provider<NetworkDomain> networkDomainProvider, Provider<IdTokenDomain> idTokenDomainProvider,
      Provider<AuthTokenCurrent> authTokenCurrentProvider,
      Provider<AuthTokenMultiCurrent> authTokenMultiCurrentProvider,
      Provider<AuthTokenMultiFresh> authTokenMultiFreshProvider,
      Provider<AuthTokenPreference> authTokenPreferenceProvider,
      Provider<AccountSwitchNetwork> accountSwitchNetworkProvider,
      Provider<AccountIsLegacyNetwork> accountIsLegacyNetworkProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.requestMakersProvider = requestMakersProvider;
    this.dataProcessorsProvider = dataProcessorsProvider;
    this.checkIOHasUnreadProvider = checkIOHasUnreadProvider;
    this.networkDomainProvider = networkDomainProvider;
    this.idTokenDomainProvider = idTokenDomainProvider;
    this.authTokenCurrentProvider = authTokenCurrentProvider;
    this.authTokenMultiCurrentProvider = authTokenMultiCurrentProvider;
    this.authTokenMultiFreshProvider = authTokenMultiFreshProvider;
    this.authTokenPreferenceProvider = authTokenPreferenceProvider;
    this.accountSwitchNetworkProvider = accountSwitchNetworkProvider;
    this.accountIsLegacyNetworkProvider = accountIsLegacyNetworkProvider;
  }

  @Override
  public HomeActivityContract.Presenter get() {
    // Each get() queries all twelve providers and calls the module again, so this class does not
    // cache the presenter; any reuse has to be arranged outside it.
    return providePresenter(module, viewProvider.get(), requestMakersProvider.get(), dataProcessorsProvider.get(), checkIOHasUnreadProvider.get(), networkDomainProvider.get(), idTokenDomainProvider.get(), authTokenCurrentProvider.get(), authTokenMultiCurrentProvider.get(), authTokenMultiFreshProvider.get(), authTokenPreferenceProvider.get(), accountSwitchNetworkProvider.get(), accountIsLegacyNetworkProvider.get());
  }

  // Forwards to the constructor unchanged, with the same positional contract.
  public static HomePresentationModule_ProvidePresenterFactory create(HomePresentationModule module,
      Provider<HomeActivityContract.View> viewProvider,
      Provider<List<FirstConnectionRequestMaker>> requestMakersProvider,
      Provider<List<ConnectionDataProcessor>> dataProcessorsProvider,
      Provider<CheckIONotificationsHasUnread> checkIOHasUnreadProvider,
      Provider<NetworkDomain> networkDomainProvider, Provider<IdTokenDomain> idTokenDomainProvider,
      Provider<AuthTokenCurrent> authTokenCurrentProvider,
      Provider<AuthTokenMultiCurrent> authTokenMultiCurrentProvider,
      Provider<AuthTokenMultiFresh> authTokenMultiFreshProvider,
      Provider<AuthTokenPreference> authTokenPreferenceProvider,
      Provider<AccountSwitchNetwork> accountSwitchNetworkProvider,
      Provider<AccountIsLegacyNetwork> accountIsLegacyNetworkProvider) {
    return new HomePresentationModule_ProvidePresenterFactory(module, viewProvider, requestMakersProvider, dataProcessorsProvider, checkIOHasUnreadProvider, networkDomainProvider, idTokenDomainProvider, authTokenCurrentProvider, authTokenMultiCurrentProvider, authTokenMultiFreshProvider, authTokenPreferenceProvider, accountSwitchNetworkProvider, accountIsLegacyNetworkProvider);
  }

  // Static, so a caller that already holds the module and the twelve values can build a presenter
  // without a factory instance; it adds only the null check on the module's result.
  public static HomeActivityContract.Presenter providePresenter(HomePresentationModule instance,
      HomeActivityContract.View view, List<FirstConnectionRequestMaker> requestMakers,
      List<ConnectionDataProcessor> dataProcessors, CheckIONotificationsHasUnread checkIOHasUnread,
      NetworkDomain networkDomain, IdTokenDomain idTokenDomain, AuthTokenCurrent authTokenCurrent,
      AuthTokenMultiCurrent authTokenMultiCurrent, AuthTokenMultiFresh authTokenMultiFresh,
      AuthTokenPreference authTokenPreference, AccountSwitchNetwork accountSwitchNetwork,
      AccountIsLegacyNetwork accountIsLegacyNetwork) {
    // checkNotNullFromProvides returns the presenter unchanged when it is non-null and throws a
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, requestMakers, dataProcessors, checkIOHasUnread, networkDomain, idTokenDomain, authTokenCurrent, authTokenMultiCurrent, authTokenMultiFresh, authTokenPreference, accountSwitchNetwork, accountIsLegacyNetwork));
  }
}
