package com.syvavia.data.preferences

/** Plain values of the app's local settings, for callers that need no preference object. */
object EkoSharedPreferencesSingleWrapper {

    /** The signed-in user's id; empty when nobody is signed in. */
    fun myUserId(): String = EkoSharedPreferences.myUserId().get()
}
