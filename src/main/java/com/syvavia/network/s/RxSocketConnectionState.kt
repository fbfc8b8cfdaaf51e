package com.syvavia.network.s

import androidx.lifecycle.LifecycleOwner
import com.syvavia.core.model.socket.SocketConnectionState
import com.syvavia.core.model.socket.SocketLiveEvent
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.android.schedulers.AndroidSchedulers

/** The socket connection's state as screens follow it. */
object RxSocketConnectionState {

    fun interface Controller {
        fun onReconnected()
    }

    /** Tells the controller, on the main thread and while the owner lives, each time the socket connects again. */
    fun observe(owner: LifecycleOwner, controller: Controller) {
        SocketLiveEvent.states.distinctUntilChanged()
            .skip(1)
            .filter { it == SocketConnectionState.CONNECTED }
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(owner)
            .subscribe({ controller.onReconnected() }, ErrorConsumer())
    }
}
