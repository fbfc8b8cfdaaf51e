package com.syvavia.core.model.auth.network

/**
 * A network (workspace) of the user, as the app's API lists it. createdAt is ISO time
 * (yyyy-MM-dd'T'HH:mm:ss.SSS'Z'); the colours are hex.
 */
class AuthNetwork(
    val _id: String? = null,
    val name: String? = null,
    val logo: String? = null,
    val createdAt: String = "",
    val theme_color: String? = null,
    val action_color: String? = null,
    val isSuspended: Boolean = false
)
