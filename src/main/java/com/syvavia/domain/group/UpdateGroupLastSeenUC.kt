package com.syvavia.domain.group

import com.syvavia.data.group.repository.GroupRepository
import io.reactivex.Completable
import javax.inject.Inject

/** Stores when a user was last seen on the direct chats with that user. */
class UpdateGroupLastSeenUC @Inject constructor(private val repository: GroupRepository) {

    fun execute(userId: String, lastSeen: Long): Completable = repository.updateLastSeen(userId, lastSeen)
}
