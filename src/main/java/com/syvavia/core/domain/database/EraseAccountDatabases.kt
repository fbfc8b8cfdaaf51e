package com.syvavia.core.domain.database

import javax.inject.Inject

/** Erases the databases of the signed-in account. AppDomain holds it; nothing in the app calls it. */
class EraseAccountDatabases @Inject constructor()
