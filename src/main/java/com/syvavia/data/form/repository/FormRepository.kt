package com.syvavia.data.form.repository

import com.syvavia.data.form.datastore.local.FormLocalDataStore
import com.syvavia.data.form.datastore.remote.FormRemoteDataStore

/** The user's forms. */
class FormRepository(private val local: FormLocalDataStore, private val remote: FormRemoteDataStore)
