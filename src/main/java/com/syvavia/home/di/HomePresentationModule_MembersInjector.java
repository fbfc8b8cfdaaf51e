/*
 * Runs the binding methods of an existing HomePresentationModule instance, feeding them
 * dependencies pulled from the thirteen providers held in its fields. The constructor or create
 * captures the providers once, and each injectMembers call then asks them for values with get()
 * and passes those into two static helpers. The first helper hands the check-in settings maker to
 * provideRequestMakers, and the second hands the remaining twelve values, in a fixed positional
 * order, to providePresenter. Neither helper checks the module's result for null, unlike the
 * factories in this package.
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
import com.syvavia.home.firstconnectionrequestmaker.SyncCheckInSettingsRequestMaker;
import com.syvavia.jitsi.di.IdTokenDomain;
import com.syvavia.signin.network.NetworkDomain;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePresentationModule_MembersInjector implements MembersInjector<HomePresentationModule> {
  // The only provider used by the first injection step; the other twelve fields feed the presenter
  // step.
  private final Provider<SyncCheckInSettingsRequestMaker> checkInSettingsMakerProvider;

  private final Provider<HomeActivityContract.View> viewProvider;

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

  // Stores the providers without calling them, so no dependency is resolved until injectMembers
  // runs, and the injector can be built before any of them is available.
  public HomePresentationModule_MembersInjector(
      Provider<SyncCheckInSettingsRequestMaker> checkInSettingsMakerProvider,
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
    this.checkInSettingsMakerProvider = checkInSettingsMakerProvider;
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

  // Forwards to the constructor with the parameter order unchanged, so callers must supply the
  // providers in this same positional sequence.
  public static MembersInjector<HomePresentationModule> create(
      Provider<SyncCheckInSettingsRequestMaker> checkInSettingsMakerProvider,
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
    return new HomePresentationModule_MembersInjector(checkInSettingsMakerProvider, viewProvider, requestMakersProvider, dataProcessorsProvider, checkIOHasUnreadProvider, networkDomainProvider, idTokenDomainProvider, authTokenCurrentProvider, authTokenMultiCurrentProvider, authTokenMultiFreshProvider, authTokenPreferenceProvider, accountSwitchNetworkProvider, accountIsLegacyNetworkProvider);
  }

  @Override
  public void injectMembers(HomePresentationModule instance) {
    // Request makers are produced first and the returned list is not kept here; the presenter step
    // below takes its list from requestMakersProvider rather than from this result.
    injectProvideRequestMakers(instance, checkInSettingsMakerProvider.get());
    // Every provider is asked with get() on each injectMembers call, so whether the presenter
    // receives shared or new instances depends on how each provider was bound. The arguments are
    // positional and must line up with providePresenter's parameter list.
    injectProvidePresenter(instance, viewProvider.get(), requestMakersProvider.get(), dataProcessorsProvider.get(), checkIOHasUnreadProvider.get(), networkDomainProvider.get(), idTokenDomainProvider.get(), authTokenCurrentProvider.get(), authTokenMultiCurrentProvider.get(), authTokenMultiFreshProvider.get(), authTokenPreferenceProvider.get(), accountSwitchNetworkProvider.get(), accountIsLegacyNetworkProvider.get());
  }

  // Returns the module's list as is; a null from the module passes through without any check.
  public static List<FirstConnectionRequestMaker> injectProvideRequestMakers(
      HomePresentationModule instance, SyncCheckInSettingsRequestMaker checkInSettingsMaker) {
    return instance.provideRequestMakers(checkInSettingsMaker);
  }

  // Passes the twelve arguments to the module in the order received and returns its presenter
  // without a null check.
  public static HomeActivityContract.Presenter injectProvidePresenter(
      HomePresentationModule instance, HomeActivityContract.View view,
      List<FirstConnectionRequestMaker> requestMakers,
      List<ConnectionDataProcessor> dataProcessors,
      CheckIONotificationsHasUnread checkIOHasUnread, NetworkDomain networkDomain,
      IdTokenDomain idTokenDomain, AuthTokenCurrent authTokenCurrent,
      AuthTokenMultiCurrent authTokenMultiCurrent, AuthTokenMultiFresh authTokenMultiFresh,
      AuthTokenPreference authTokenPreference, AccountSwitchNetwork accountSwitchNetwork,
      AccountIsLegacyNetwork accountIsLegacyNetwork) {
    return instance.providePresenter(view, requestMakers, dataProcessors, checkIOHasUnread, networkDomain, idTokenDomain, authTokenCurrent, authTokenMultiCurrent, authTokenMultiFresh, authTokenPreference, accountSwitchNetwork, accountIsLegacyNetwork);
  }
}
