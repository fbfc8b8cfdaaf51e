package com.syvavia.jitsi.di

import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiCurrent
import javax.inject.Inject

/** The use cases of the account's access token. */
class TokenMultiDomain @Inject constructor(val authTokenMultiCurrentUC: AuthTokenMultiCurrent)
