/*
 * Wires the home screen's presenter by hand. The factory checks the view and makes a component
 * that holds it and a new module. Each inject call builds a fresh presenter and sets it on the
 * activity. The request maker list wraps a check-in settings request maker, and the data processor
 * list comes from the module. The remaining dependencies are built here and passed to the module's
 * presenter method together with both lists.
 */
package com.syvavia.home.di;

import com.syvavia.checkin.usercases.CheckIONotificationsHasUnread;
import com.syvavia.core.domain.account.AccountIsLegacyNetwork;
import com.syvavia.core.domain.account.AccountSwitchNetwork;
import com.syvavia.core.domain.auth.AuthIsAuthenticated;
import com.syvavia.core.domain.auth.idtoken.AuthIdTokenCurrent;
import com.syvavia.core.domain.auth.idtoken.AuthIdTokenUpdate;
import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiCurrent;
import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiFresh;
import com.syvavia.core.domain.auth.network.AuthNetworksFetch;
import com.syvavia.core.domain.auth.token.AuthTokenCurrent;
import com.syvavia.core.model.auth.token.AuthTokenPreference;
import com.syvavia.home.HomeActivity;
import com.syvavia.home.HomeActivityContract;
import com.syvavia.home.firstconnectionrequestmaker.SyncCheckInSettingsRequestMaker;
import com.syvavia.jitsi.di.IdTokenDomain;
import com.syvavia.signin.network.NetworkDomain;

import dagger.internal.Preconditions;

/** Builds the home presenter for the home screen. Nothing here is cached. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeComponent implements HomeComponent {
  private final HomeActivityContract.View view;

  private final HomePresentationModule homePresentationModule;

  private DaggerHomeComponent(HomePresentationModule homePresentationModuleParam,
      HomeActivityContract.View viewParam) {
    this.homePresentationModule = homePresentationModuleParam;
    this.view = viewParam;
  }

  public static HomeComponent.Factory factory() {
    return new Factory();
  }

  // Each call makes a new preference object. presenter() calls it four times: once for each of
  // three token use cases, and once as a direct argument.
  private AuthTokenPreference authTokenPreference() {
    return new AuthTokenPreference();
  }

  private HomeActivityContract.Presenter presenter() {
    // Builds the graph from the inside out. The two lists come from the module's own provider
    // methods, and everything goes to providePresenter, which returns the presenter.
    return HomePresentationModule_ProvidePresenterFactory.providePresenter(homePresentationModule, view, HomePresentationModule_ProvideRequestMakersFactory.provideRequestMakers(homePresentationModule, new SyncCheckInSettingsRequestMaker()), HomePresentationModule_ProvideDataProcessorsFactory.provideDataProcessors(homePresentationModule), new CheckIONotificationsHasUnread(), new NetworkDomain(new AuthIsAuthenticated(), new AuthNetworksFetch()), new IdTokenDomain(new AuthIdTokenCurrent(authTokenPreference()), new AuthIdTokenUpdate(authTokenPreference())), new AuthTokenCurrent(), new AuthTokenMultiCurrent(authTokenPreference()), new AuthTokenMultiFresh(), authTokenPreference(), new AccountSwitchNetwork(), new AccountIsLegacyNetwork());
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    // Sets the field directly. A lateinit property exposes its backing field with the setter's
    // visibility, so the field is reachable from here.
    homeActivity.presenter = presenter();
  }

  private static final class Factory implements HomeComponent.Factory {
    @Override
    public HomeComponent create(HomeActivityContract.View view) {
      // A null view fails here with a NullPointerException instead of later inside the presenter.
      Preconditions.checkNotNull(view);
      return new DaggerHomeComponent(new HomePresentationModule(), view);
    }
  }
}
