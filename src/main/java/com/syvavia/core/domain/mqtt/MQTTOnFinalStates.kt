package com.syvavia.core.domain.mqtt

import com.syvavia.core.domain.socket.SocketDomain
import com.syvavia.core.model.socket.SocketConnectionState
import io.reactivex.Flowable
import javax.inject.Inject

/** The socket connection's state: the current one, then each change. */
class MQTTOnFinalStates @Inject constructor(private val domain: SocketDomain) {

    fun execute(): Flowable<SocketConnectionState> = domain.states().distinctUntilChanged()
}
