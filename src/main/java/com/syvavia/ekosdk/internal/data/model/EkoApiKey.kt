package com.syvavia.ekosdk.internal.data.model

/**
 * The stored API key of the SDK server.
 */
class EkoApiKey private constructor(val apiKey: String) {

    companion object {
        fun create(apiKey: String) = EkoApiKey(apiKey)
    }
}
