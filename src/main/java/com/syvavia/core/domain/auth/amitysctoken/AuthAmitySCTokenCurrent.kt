package com.syvavia.core.domain.auth.amitysctoken

import javax.inject.Inject

/** The chat SDK's current token. AppDomain holds it; nothing in the app calls it. */
class AuthAmitySCTokenCurrent @Inject constructor()
