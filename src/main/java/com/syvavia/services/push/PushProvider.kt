package com.syvavia.services.push

/** A push service that the device registers with. */
interface PushProvider {
    fun clearLastRegisteredToken()
}
