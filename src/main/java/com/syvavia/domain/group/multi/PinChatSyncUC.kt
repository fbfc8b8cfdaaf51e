package com.syvavia.domain.group.multi

import com.syvavia.data.group.repository.GroupRepository
import io.reactivex.Completable
import javax.inject.Inject

/** Fetches the user's pinned chats into the local store. */
class PinChatSyncUC @Inject constructor(private val repository: GroupRepository) {

    fun execute(): Completable = repository.syncPinned()
}
