package com.syvavia.signin.network

/** The identity providers that clients sign in with, by the value that names them. */
enum class ClientNetworkIDP(val value: String) {
    TRUEVWORLD("truevworld")
}
