package com.syvavia.home

import com.syvavia.App.Eko
import com.syvavia.common.rx.NoAction
import com.syvavia.core.model.socket.SocketConnectionState
import com.syvavia.core.model.socket.SocketLiveEvent
import com.syvavia.home.dataprocessor.ConnectionDataProcessor
import com.syvavia.home.firstconnectionrequestmaker.FirstConnectionRequestMaker
import com.syvavia.rx.ErrorConsumer
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.Completable

/**
 * Keeps the socket connection of the home screen: opens it, makes the first-connection requests
 * once it is connected, and hands each live message to the data processors while the screen lives.
 */
class HomePresenter(
    private val view: HomeActivityContract.View,
    private val requestMakers: List<FirstConnectionRequestMaker>,
    private val dataProcessors: List<ConnectionDataProcessor>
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
