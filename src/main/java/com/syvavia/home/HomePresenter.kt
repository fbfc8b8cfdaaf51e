package com.syvavia.home

import com.syvavia.App.Eko
import com.syvavia.checkin.usercases.CheckIONotificationsHasUnread
import com.syvavia.common.rx.NoAction
import com.syvavia.core.domain.account.AccountIsLegacyNetwork
import com.syvavia.core.domain.account.AccountSwitchNetwork
import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiCurrent
import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiFresh
import com.syvavia.core.domain.auth.token.AuthTokenCurrent
import com.syvavia.core.model.auth.token.AuthTokenPreference
import com.syvavia.core.model.socket.SocketConnectionState
import com.syvavia.core.model.socket.SocketLiveEvent
import com.syvavia.home.dataprocessor.ConnectionDataProcessor
import com.syvavia.home.firstconnectionrequestmaker.FirstConnectionRequestMaker
import com.syvavia.jitsi.di.IdTokenDomain
import com.syvavia.rx.ErrorConsumer
import com.syvavia.signin.network.NetworkDomain
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.Completable

/**
 * Keeps the socket connection of the home screen: opens it, makes the first-connection requests
 * once it is connected, and hands each live message to the data processors while the screen lives.
 * It holds the account and token use cases of the screen.
 */
class HomePresenter(
    private val view: HomeActivityContract.View,
    private val requestMakers: List<FirstConnectionRequestMaker>,
    private val dataProcessors: List<ConnectionDataProcessor>,
    val checkIOHasUnread: CheckIONotificationsHasUnread,
    val networkDomain: NetworkDomain,
    val idTokenDomain: IdTokenDomain,
    val authTokenCurrent: AuthTokenCurrent,
    val authTokenMultiCurrent: AuthTokenMultiCurrent,
    val authTokenMultiFresh: AuthTokenMultiFresh,
    val authTokenPreference: AuthTokenPreference,
    val accountSwitchNetwork: AccountSwitchNetwork,
    val accountIsLegacyNetwork: AccountIsLegacyNetwork
) : HomeActivityContract.Presenter {

    override fun onCreate() {
        SocketLiveEvent.messages.bindUntilEvent(view, ActivityEvent.DESTROY)
            .subscribe({ message -> dataProcessors.forEach { it.process(message) } }, ErrorConsumer())
        SocketLiveEvent.states.filter { it == SocketConnectionState.CONNECTED }.firstElement()
            .flatMapCompletable { Completable.merge(requestMakers.map { it.makeRequest() }) }
            .subscribe(NoAction(), ErrorConsumer())
        Eko.app().domain.socketConnect.execute().subscribe(NoAction(), ErrorConsumer())
    }
}
