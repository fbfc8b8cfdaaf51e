package com.syvavia.ekosdk.internal.util

/**
 * Argument checks of the SDK's public calls.
 */
object EkoPreconditions {

    /** Throws IllegalArgumentException when the id is blank. */
    fun checkValidId(id: String, name: String) {
        require(id.isNotBlank()) { "$name must not be blank" }
    }
}
