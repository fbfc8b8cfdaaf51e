package com.syvavia.domain.group.multi

import com.syvavia.data.group.repository.GroupRepository
import io.reactivex.Completable
import javax.inject.Inject

/** Fetches a page of the user's chats, most recent first, into the local store. */
class GroupsSyncUC @Inject constructor(private val repository: GroupRepository) {

    fun execute(offset: Int, limit: Int): Completable = repository.sync(offset, limit)
}
