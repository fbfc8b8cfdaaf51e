package com.syvavia.core.domain.socket.event

import javax.inject.Inject

/** Live events of one socket endpoint. AppDomain holds it; nothing in the app calls it. */
class SocketOnLiveEventByEndpoint @Inject constructor()
