package com.elvivik.socialcloud.sdk.core

/**
 * The state of the live connection between this device and the SDK server.
 */
enum class AmityConnectionState {
    CONNECTED,
    DISCONNECTED
}
