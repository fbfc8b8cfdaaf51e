/*
 * Reads chats only from the local store; syncing fetches from the server and writes into that
 * store, whose live queries then emit the new rows.
 */
package com.syvavia.data.group.repository

import com.syvavia.data.group.datastore.GroupLocalDataStore
import com.syvavia.data.group.datastore.GroupRemoteDataStore
import com.syvavia.domain.group.GroupRequest

/** The user's chats: read from the local store, synced from the server. */
class GroupRepository(private val local: GroupLocalDataStore, private val remote: GroupRemoteDataStore) {

    fun get(request: GroupRequest) = local.get(request)

    /**
     * Emits the page's chat count once they are stored, e.g. 20 for a full page fetched with limit
     * 20.
     */
    fun sync(offset: Int, limit: Int) = remote.getList(offset, limit).flatMap { local.save(it).toSingleDefault(it.size()) }

    fun syncPinned() = remote.getPinned().flatMapCompletable(local::save)

    fun updateLastSeen(userId: String, lastSeen: Long) = local.updateLastSeen(userId, lastSeen)
}
