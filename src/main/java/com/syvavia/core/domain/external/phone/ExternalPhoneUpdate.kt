package com.syvavia.core.domain.external.phone

import javax.inject.Inject

/** Updates the user's external phone number. AppDomain holds it; nothing in the app calls it. */
class ExternalPhoneUpdate @Inject constructor()
