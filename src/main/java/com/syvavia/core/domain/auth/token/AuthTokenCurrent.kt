package com.syvavia.core.domain.auth.token

import javax.inject.Inject

/** The current auth token. AppDomain holds it; nothing in the app calls it. */
class AuthTokenCurrent @Inject constructor()
