package com.elvivik.socialcloud.sdk.streamapi

import com.syvavia.ekosdk.StreamFunction

/**
 * The SDK's configuration.
 */
class AmityClientConfiguration(val streamFunction: StreamFunction)
