/*
 * Each test gets its own StubServer, started before the test and stopped after it, so data put in
 * one test never reaches another.
 */
package com.syvavia.testing

import android.content.Context
import com.syvavia.api.EkoClientProperties
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import server.StubServer

/** Starts the server stand-in and points the app's API setting at it. */
class ServerRule : ExternalResource() {
    /**
     * Set only in before(); reading it before the rule has run throws.
     */
    lateinit var server: StubServer

    override fun before() {
        server = StubServer.start()
        // commit() writes synchronously, so the URL is stored before the test body runs.
        RuntimeEnvironment.getApplication().getSharedPreferences(EkoClientProperties.PREFERENCES, Context.MODE_PRIVATE)
            .edit().putString(EkoClientProperties.API_URL, server.url()).commit()
    }

    override fun after() = server.stop()
}
