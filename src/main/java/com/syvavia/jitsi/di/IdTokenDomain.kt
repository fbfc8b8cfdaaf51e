package com.syvavia.jitsi.di

import com.syvavia.core.domain.auth.idtoken.AuthIdTokenCurrent
import com.syvavia.core.domain.auth.idtoken.AuthIdTokenUpdate
import javax.inject.Inject

/** The use cases of the identity provider's tokens. */
class IdTokenDomain @Inject constructor(
    val authIdTokenCurrentUC: AuthIdTokenCurrent,
    val authIdTokenUpdateUC: AuthIdTokenUpdate
)
