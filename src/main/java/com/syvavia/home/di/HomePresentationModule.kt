/*
 * Supplies the home screen's presenter and the lists it works through: one request maker that runs
 * on the first connection, and one processor for each live message. It also exposes the view as an
 * activity lifecycle provider.
 */
package com.syvavia.home.di

import com.syvavia.checkin.usercases.CheckIONotificationsHasUnread
import com.syvavia.core.domain.account.AccountIsLegacyNetwork
import com.syvavia.core.domain.account.AccountSwitchNetwork
import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiCurrent
import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiFresh
import com.syvavia.core.domain.auth.token.AuthTokenCurrent
import com.syvavia.core.model.auth.token.AuthTokenPreference
import com.syvavia.home.HomeActivityContract
import com.syvavia.home.HomePresenter
import com.syvavia.home.dataprocessor.ConnectionDataProcessor
import com.syvavia.home.dataprocessor.FirstMessageDataProcessor
import com.syvavia.home.firstconnectionrequestmaker.FirstConnectionRequestMaker
import com.syvavia.home.firstconnectionrequestmaker.SyncCheckInSettingsRequestMaker
import com.syvavia.jitsi.di.IdTokenDomain
import com.syvavia.signin.network.NetworkDomain
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module
class HomePresentationModule {

    /**
     * The order of this list does not matter to the presenter, which merges the makers'
     * Completables and runs them together.
     */
    @Provides
    @Inject
    fun provideRequestMakers(checkInSettingsMaker: SyncCheckInSettingsRequestMaker): List<FirstConnectionRequestMaker> =
        listOf(checkInSettingsMaker)

    /**
     * Makes a new FirstMessageDataProcessor on each call. Its only effect is to post true to
     * shared live data, so the instance itself holds no state.
     */
    @Provides
    fun provideDataProcessors(): List<ConnectionDataProcessor> = listOf(FirstMessageDataProcessor())

    /**
     * Gives the home view to anything that needs a LifecycleProvider of activity events.
     * HomePresenter binds its message subscription to it until DESTROY.
     */
    @Provides
    fun provideLifecycleProvider(view: HomeActivityContract.View): LifecycleProvider<ActivityEvent> = view

    /**
     * Returns a HomePresenter built from the view and both lists. It subscribes to nothing until
     * its onCreate runs.
     */
    @Provides
    @Inject
    fun providePresenter(
        view: HomeActivityContract.View,
        requestMakers: List<FirstConnectionRequestMaker>,
        dataProcessors: List<ConnectionDataProcessor>,
        checkIOHasUnread: CheckIONotificationsHasUnread,
        networkDomain: NetworkDomain,
        idTokenDomain: IdTokenDomain,
        authTokenCurrent: AuthTokenCurrent,
        authTokenMultiCurrent: AuthTokenMultiCurrent,
        authTokenMultiFresh: AuthTokenMultiFresh,
        authTokenPreference: AuthTokenPreference,
        accountSwitchNetwork: AccountSwitchNetwork,
        accountIsLegacyNetwork: AccountIsLegacyNetwork
    ): HomeActivityContract.Presenter = HomePresenter(view, requestMakers, dataProcessors)
}
