package com.syvavia.core.domain.privacy.settings

import javax.inject.Inject

/** The user's privacy settings. AppDomain holds it; nothing in the app calls it. */
class PrivacySettingsGet @Inject constructor()
