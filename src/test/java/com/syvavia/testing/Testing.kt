package com.syvavia.testing

import android.os.Looper
import android.provider.Settings
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Runs the main looper until the check holds, while the server and the io threads work. */
fun waitUntil(check: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (check()) return
        Thread.sleep(20)
    }
    fail("waited in vain")
}

fun json(vararg properties: Pair<String, Any>) = JsonObject().apply {
    properties.forEach { (key, value) -> if (value is Boolean) addProperty(key, value) else addProperty(key, value.toString()) }
}

/** Sets the chat SDK up against the server stand-in, as device-1, and signs the user in through it. */
fun signInToSdk(server: StubServer, userId: String) {
    val app = RuntimeEnvironment.getApplication()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    // the SDK's init provider, created as the system creates it
    app.contentResolver.acquireContentProviderClient("com.ekocustom.truevworld.ekosdkinitprovider")!!.close()
    assertTrue(AmityCoreClient.setup("key-1", server.url(), server.url()).blockingAwait(5, TimeUnit.SECONDS))
    AmityCoreClient.registerDevice(userId).submit().blockingAwait()
}
