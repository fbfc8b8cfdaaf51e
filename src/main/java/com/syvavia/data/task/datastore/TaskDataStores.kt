package com.syvavia.data.task.datastore

/** The tasks kept on the device. */
class TaskLocalDataStore

/** The tasks on the app's server. */
class TaskRemoteDataStore
