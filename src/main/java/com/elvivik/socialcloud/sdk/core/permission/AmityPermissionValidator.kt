package com.elvivik.socialcloud.sdk.core.permission

/**
 * Checks whether the signed-in user holds a permission.
 */
class AmityPermissionValidator(val permission: AmityPermission)
