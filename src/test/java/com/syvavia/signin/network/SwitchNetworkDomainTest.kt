/*
 * Drives SwitchNetworkDomain.fetchNetworkSelected end to end against the ServerRule server, after
 * a Realm user row and a chat SDK session have been set up. A switch to a normal network is
 * expected to empty local users, close the user's socket connection, remove the SDK device and its
 * push entry, and sign in with the network id and a nonce. A switch to a suspended network must
 * fail and leave all of this as it was. realmUsers shows whether the local store was emptied.
 */
package com.syvavia.signin.network

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.syvavia.App.RealmLogger
import com.syvavia.Models.UserDB
import com.syvavia.core.domain.account.AccountSwitchNetwork
import com.syvavia.core.model.auth.token.AuthTokenPreference
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.signin.auto.AuthWithSelectNetwork
import com.syvavia.signin.auto.AuthWithTrue
import com.syvavia.signin.auto.SignInAutoDomain
import com.syvavia.testing.ServerRule
import com.syvavia.testing.json
import com.syvavia.testing.signInToSdk
import com.syvavia.testing.waitUntil
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchNetworkDomainTest {

    @get:Rule val rule = ServerRule()
    private val server get() = rule.server
    /**
     * The NetworkViewModel passed in is built from the same networkDomain, idTokenDomain and
     * tokenMultiDomain as the switch itself.
     */
    private val switch = SwitchNetworkDomain(
        networkDomain, SignInAutoDomain(AuthWithTrue(AuthTokenPreference()), AuthWithSelectNetwork(AuthTokenPreference())),
        idTokenDomain, tokenMultiDomain, AccountSwitchNetwork(), NetworkViewModel(networkDomain, idTokenDomain, tokenMultiDomain)
    )

    /**
     * Opens a Realm instance on every call and counts UserDB rows, so waitUntil can poll it.
     */
    private fun realmUsers() = Realm.getInstance(RealmLogger.getConfig()).where(UserDB::class.java).findAll().size

    @Before
    fun signedIn() {
        // A valid token for u1, with n1 usable and n2 marked suspended.
        signInToIdp(server, "u1", System.currentTimeMillis() + 60_000,
            json("_id" to "n1", "createdAt" to "2020-01-01T00:00:00.000Z"),
            json("_id" to "n2", "createdAt" to "2021-01-01T00:00:00.000Z", "isSuspended" to true))
        // One stored user gives the test a row that a successful switch must remove.
        Realm.getInstance(RealmLogger.getConfig()).executeTransaction { it.createOrUpdateObjectFromJson(UserDB::class.java, """{"_id":"u1"}""") }
    }

    @Test
    fun switchingEmptiesTheStoresAndSignsInToTheNetwork() {
        // Builds a full session (stored user id, open socket, SDK sign-in and push registration on
        // device-1) so that the switch has something to tear down.
        EkoSharedPreferences.myUserId().set("u1")
        server.put("socketConnections", json("_id" to "u1"))
        signInToSdk(server, "u1")
        AmityCoreClient.registerDeviceForPushNotification().blockingAwait()
        assertNotNull(server.find("sdkDevices", "device-1"))

        switch.fetchNetworkSelected("n1", authService()).test().awaitOnMainLooper().assertComplete()

        // The store is emptied after the switch completes, so the count is polled rather than read
        // once.
        waitUntil { realmUsers() == 0 }
        assertNull(server.find("socketConnections", "u1"))
        val signIn = server.find("signIns", "u1")
        // The sign-in record carries the chosen network id and the nonce the server issued.
        assertEquals("n1" to "nonce-1", signIn["networkId"].asString to signIn["nonce"].asString)
        assertEquals("u1", EkoSharedPreferences.myUserId().get())
        // The stored multi-network token must hold an access token that is still valid after the
        // switch.
        assertTrue(AuthTokenPreference().tokenMulti()!!.accessTokenValid())
        assertNull(server.find("sdkDevices", "device-1"))
        assertNull(server.find("sdkPush", "device-1"))
    }

    @Test
    fun signingInFreshClearsNothingAndASuspendedNetworkChangesNothing() {
        // no socket connection was ever open
        switch.fetchNetworkSelected("n1", authService()).test().awaitOnMainLooper().assertComplete()
        // With no socket connection, the sign-in still reaches n1 while the stored user id and the
        // Realm user row stay.
        assertEquals("n1", server.find("signIns", "u1")["networkId"].asString)
        assertEquals("u1", EkoSharedPreferences.myUserId().get())
        assertEquals(1, realmUsers())

        server.put("socketConnections", json("_id" to "u1"))
        // A socket connection now exists, so the failed switch can be checked for leaving it open.
        switch.fetchNetworkSelected("n2", authService()).test().awaitOnMainLooper()
            .assertErrorMessage("This network has been suspended.")
        // A failed switch leaves the socket, the last sign-in to n1 and the stored user as they
        // were.
        assertNotNull(server.find("socketConnections", "u1"))
        assertEquals("n1", server.find("signIns", "u1")["networkId"].asString)
        assertEquals(1, realmUsers())
    }
}
