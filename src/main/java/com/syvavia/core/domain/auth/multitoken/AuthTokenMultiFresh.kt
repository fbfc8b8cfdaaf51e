package com.syvavia.core.domain.auth.multitoken

import javax.inject.Inject

/** Renews the account's access token; the home screen holds it. */
class AuthTokenMultiFresh @Inject constructor()
