package com.elvivik.socialcloud.sdk.core.authen

/**
 * Registers a user's device with the SDK.
 */
class DeviceRegistration {

    class Builder(val userId: String)
}
