package com.syvavia.core.domain.auth.amitysctoken

import javax.inject.Inject

/** Refreshes the chat SDK's token. AppDomain holds it; nothing in the app calls it. */
class AuthAmitySCTokenFresh @Inject constructor()
