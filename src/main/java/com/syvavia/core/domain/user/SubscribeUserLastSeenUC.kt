package com.syvavia.core.domain.user

import com.syvavia.core.domain.socket.SocketDomain
import io.reactivex.Completable
import javax.inject.Inject

/** Asks the socket for the last seen of these users, now and when it changes. */
class SubscribeUserLastSeenUC @Inject constructor(private val domain: SocketDomain) {

    fun execute(userIds: Collection<String>): Completable = domain.followLastSeen(userIds, true)
}
