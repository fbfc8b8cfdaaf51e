package com.syvavia.core.domain.socket

import javax.inject.Inject

/** The socket server's HTTP address. AppDomain holds it; nothing in the app calls it. */
class HttpAddress @Inject constructor()
