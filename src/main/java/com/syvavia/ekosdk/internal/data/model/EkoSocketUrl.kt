package com.syvavia.ekosdk.internal.data.model

/**
 * The stored address of the SDK server's live connection.
 */
class EkoSocketUrl private constructor(val socketUrl: String) {

    companion object {
        fun create(socketUrl: String) = EkoSocketUrl(socketUrl)
    }
}
