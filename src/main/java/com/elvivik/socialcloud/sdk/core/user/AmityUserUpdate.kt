package com.elvivik.socialcloud.sdk.core.user

/**
 * Changes to a user.
 */
class AmityUserUpdate {

    class Builder(val userId: String)
}
