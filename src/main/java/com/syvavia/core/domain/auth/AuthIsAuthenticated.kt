package com.syvavia.core.domain.auth

import javax.inject.Inject

/** Whether a user is signed in. AppDomain holds it; nothing in the app calls it yet. */
class AuthIsAuthenticated @Inject constructor()
