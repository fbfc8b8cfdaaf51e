package com.elvivik.socialcloud.sdk.core.user

/**
 * The signed-in user's notification settings.
 */
class AmityUserNotification
