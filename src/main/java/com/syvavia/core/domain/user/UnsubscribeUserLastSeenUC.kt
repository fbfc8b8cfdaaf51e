package com.syvavia.core.domain.user

import com.syvavia.core.domain.socket.SocketDomain
import io.reactivex.Completable
import javax.inject.Inject

/** Stops the last seen of these users. */
class UnsubscribeUserLastSeenUC @Inject constructor(private val domain: SocketDomain) {

    fun execute(userIds: Collection<String>): Completable = domain.followLastSeen(userIds, false)
}
