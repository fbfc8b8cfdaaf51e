package com.syvavia.core.domain.network

/** Why the app closes its live connection, as the socket server is told. */
enum class NetworkDisconnectionReason {
    APP_MOVED_BACKGROUND
}
