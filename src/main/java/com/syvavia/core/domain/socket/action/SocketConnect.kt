package com.syvavia.core.domain.socket.action

import com.syvavia.App.Eko
import com.syvavia.core.domain.socket.SocketDomain
import com.syvavia.core.model.socket.SocketRepository
import com.syvavia.core.model.socket.SocketScope
import io.reactivex.Completable
import javax.inject.Inject

/** Opens the signed-in user's socket connection, which then keeps itself open. */
class SocketConnect @Inject constructor() {

    fun execute(): Completable = SocketScope().run {
        SocketDomain(SocketRepository(remote(), event(Eko.app()), preferences(Eko.app()))).connect()
    }
}
