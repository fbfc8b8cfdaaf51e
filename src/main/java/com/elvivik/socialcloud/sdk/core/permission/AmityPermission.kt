package com.elvivik.socialcloud.sdk.core.permission

/**
 * A permission a user may hold.
 */
class AmityPermission
