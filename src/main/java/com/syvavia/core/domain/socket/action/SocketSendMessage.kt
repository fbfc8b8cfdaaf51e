package com.syvavia.core.domain.socket.action

import javax.inject.Inject

/** Sends a message over the socket. AppDomain holds it; nothing in the app calls it. */
class SocketSendMessage @Inject constructor()
