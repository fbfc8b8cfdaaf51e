package com.syvavia.core.domain.socket.action

import javax.inject.Inject

/** Opens the socket connection. AppDomain holds it; nothing in the app calls it yet. */
class SocketConnect @Inject constructor()
