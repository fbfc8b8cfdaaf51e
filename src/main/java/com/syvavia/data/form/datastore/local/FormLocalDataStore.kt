package com.syvavia.data.form.datastore.local

import io.realm.Realm

/** The forms in the app's Realm. */
class FormLocalDataStore(private val realm: Realm)
