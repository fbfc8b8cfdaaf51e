package com.syvavia.signin.network

import com.syvavia.core.domain.auth.AuthIsAuthenticated
import com.syvavia.core.domain.auth.network.AuthNetworksFetch
import javax.inject.Inject

/** The use cases of the network list. */
class NetworkDomain @Inject constructor(
    val isAuthenticated: AuthIsAuthenticated,
    val fetchNetworks: AuthNetworksFetch
)
