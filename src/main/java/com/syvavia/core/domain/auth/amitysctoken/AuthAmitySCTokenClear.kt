package com.syvavia.core.domain.auth.amitysctoken

import javax.inject.Inject

/** Clears the chat SDK's token. AppDomain holds it; nothing in the app calls it. */
class AuthAmitySCTokenClear @Inject constructor()
