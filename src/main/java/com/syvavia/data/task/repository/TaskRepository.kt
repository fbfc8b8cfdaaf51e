package com.syvavia.data.task.repository

import com.syvavia.data.task.datastore.TaskLocalDataStore
import com.syvavia.data.task.datastore.TaskRemoteDataStore

/** The user's tasks. */
class TaskRepository(private val local: TaskLocalDataStore, private val remote: TaskRemoteDataStore)
