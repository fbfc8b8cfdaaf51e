package com.syvavia.domain.group.multi

import com.syvavia.data.group.repository.GroupRepository
import io.reactivex.Single
import javax.inject.Inject

/** Fetches a page of the user's chats, most recent first, into the local store; emits how many came. */
class GroupsSyncUC @Inject constructor(private val repository: GroupRepository) {

    fun execute(offset: Int, limit: Int): Single<Int> = repository.sync(offset, limit)
}
