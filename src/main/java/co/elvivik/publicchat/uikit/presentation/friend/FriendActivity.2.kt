package co.elvivik.publicchat.uikit.presentation.friend

import java.util.UUID

/**
 * Random on every process start, and file-private, so it differs from the same-named key in
 * FriendDirectoryFragment.
 */
private val GET_PAGING_DATA_KEY: String = UUID.randomUUID().toString()
