package com.syvavia.data.form.datastore.remote

/** The forms on the app's server. */
class FormRemoteDataStore
