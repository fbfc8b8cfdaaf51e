package com.syvavia.domain.task

import com.syvavia.data.task.repository.TaskRepository
import javax.inject.Inject

/** The count of unread tasks; the recent chats hold it and show a fixed row. */
class TasksUnreadCountUseCase @Inject constructor(private val repository: TaskRepository)
