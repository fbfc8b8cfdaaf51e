package com.syvavia.core.domain.account

import javax.inject.Inject

/** Whether the account is on a legacy network; the home screen holds it. */
class AccountIsLegacyNetwork @Inject constructor()
