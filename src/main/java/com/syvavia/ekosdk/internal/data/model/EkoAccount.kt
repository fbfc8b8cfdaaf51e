package com.syvavia.ekosdk.internal.data.model

/**
 * A user account signed in to the SDK on this device.
 */
class EkoAccount(val userId: String)
