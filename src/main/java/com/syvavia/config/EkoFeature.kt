package com.syvavia.config

/** Switchable features of the network the user is signed in to. */
enum class EkoFeature {
    SHARE_OUT,
    ONLINE_INDICATOR,
}
