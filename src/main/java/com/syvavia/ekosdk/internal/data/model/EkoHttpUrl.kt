package com.syvavia.ekosdk.internal.data.model

/**
 * The stored HTTP address of the SDK server.
 */
class EkoHttpUrl private constructor(val httpUrl: String) {

    companion object {
        fun create(httpUrl: String) = EkoHttpUrl(httpUrl)
    }
}
