package com.syvavia.core.domain.auth.token

import javax.inject.Inject

/** Refreshes the auth token. AppDomain holds it; nothing in the app calls it. */
class AuthTokenFresh @Inject constructor()
