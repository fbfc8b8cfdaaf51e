package com.elvivik.socialcloud.sdk.core

/**
 * Sent by the SDK server over the live connection when the signed-in user is banned globally.
 */
class AmityGlobalBanEvent
