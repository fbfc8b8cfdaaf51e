package com.syvavia.domain.group

import com.syvavia.Models.GroupDB
import com.syvavia.data.group.repository.GroupRepository
import io.reactivex.Flowable
import javax.inject.Inject

/** The stored chats of a request, again after each change. */
class GroupsGetUseCase @Inject constructor(private val repository: GroupRepository) {

    fun execute(request: GroupRequest): Flowable<List<GroupDB>> = repository.get(request)
}
