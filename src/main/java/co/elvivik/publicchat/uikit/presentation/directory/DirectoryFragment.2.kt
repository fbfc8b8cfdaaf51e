package co.elvivik.publicchat.uikit.presentation.directory

import java.util.UUID

private const val ROLES_KEY = "ROLES_KEY"
private const val CHANNEL_ID_KEY = "CHANNEL_ID_KEY"
private const val EXCLUDING_USER_IDS_KEY = "EXCLUDING_USER_IDS_KEY"
private const val DISABLED_USER_IDS_KEY = "DISABLED_USER_IDS_KEY"
private const val CHECKABLE_KEY = "CHECKABLE_KEY"
private const val HAS_MORE_ACTIONS_KEY = "HAS_MORE_ACTIONS_KEY"
/**
 * Random per process start, so it never equals a key from an earlier run.
 */
internal val GET_PAGING_DATA_KEY = UUID.randomUUID().toString()
