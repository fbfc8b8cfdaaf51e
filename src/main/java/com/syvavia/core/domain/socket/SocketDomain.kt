/*
 * Passes each call straight to the SocketRepository it is built with; the message and state
 * streams it returns are the process-wide ones held by SocketLiveEvent.
 */
package com.syvavia.core.domain.socket

import com.syvavia.core.model.socket.SocketRepository
import javax.inject.Inject

/** The socket operations the use cases share. */
class SocketDomain @Inject constructor(private val repository: SocketRepository) {

    fun connect() = repository.connect()

    fun messages() = repository.messages()

    fun states() = repository.states()

    fun followLastSeen(userIds: Collection<String>, follow: Boolean) = repository.follow(userIds, follow)
}
