/*
 * Checks how NetworkViewModel.renderNetworks reports a signed-in user's networks through its six
 * callbacks, against the server started by ServerRule. Every callback appends to `shown`, so a
 * single list comparison checks both which callbacks ran and in what order. The cases are a valid
 * token, an expired token that must be refreshed and stored before rendering, and a missing or
 * refused token.
 */
package com.syvavia.signin.network

import com.syvavia.core.model.auth.token.AuthTokenPreference
import com.syvavia.eko.R
import com.syvavia.testing.ServerRule
import com.syvavia.testing.json
import net.openid.appauth.AuthorizationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkViewModelTest {

    @get:Rule val rule = ServerRule()
    /**
     * A getter rather than a stored value, so rule.server is read only after the rule's before()
     * has set it.
     */
    private val server get() = rule.server
    private val viewModel = NetworkViewModel(networkDomain, idTokenDomain, tokenMultiDomain)
    private val shown = mutableListOf<Any>()

    /**
     * The position callback records only the network ids, so assertions compare ids and not whole
     * objects. The id-token callback uses !!, so a token with a null idToken fails the test at
     * that point.
     */
    private fun render() = viewModel.renderNetworks(
        authService(),
        { shown += it },
        { position, networks -> shown += position to networks.map { it._id } },
        { shown += it.idToken!! },
        { shown += it },
        { shown += "done" }
    ).test().awaitOnMainLooper()

    @Test
    fun listsTheUsersNetworksOldestFirstThenPersonalMode() {
        signInToIdp(server, "u1", System.currentTimeMillis() + 60_000,
            json("_id" to "n2", "name" to "Beta", "createdAt" to "2021-03-01T10:00:00.000Z"),
            json("_id" to "n1", "name" to "Alpha", "createdAt" to "2020-05-01T10:00:00.000Z"))

        render().assertComplete()
        // The server lists n2 before n1, but n1 comes first because its createdAt is a year
        // earlier. No subtitle-empty resource appears, and position 0 is recorded before the
        // token.
        assertEquals(listOf(R.string.multi_network_sub_title, 0 to listOf("n1", "n2"), true, "id-1", "done"), shown)

        // Of the two logout callbacks, the first is expected to run here, since an
        // identity-provider session exists.
        viewModel.logout({ shown += "idp" }, { shown += "local" })
        assertEquals("idp", shown.last())
    }

    @Test
    fun anExpiredTokenIsRefreshedAndStoredFirst() {
        // The token expired a second ago, so rendering has to refresh it first.
        signInToIdp(server, "u1", System.currentTimeMillis() - 1000)

        render().assertComplete()
        val fresh = AuthTokenPreference().idToken()!!
        assertNotEquals("id-1", fresh.idToken)
        assertEquals("u1", server.find("authTokens", fresh.idToken)["userId"].asString)
        // No networks were put, so the empty-stage subtitle is shown and no position entry is
        // recorded.
        assertEquals(listOf(R.string.multi_network_sub_title_empty_stage, true, fresh.idToken!!, "done"), shown)
    }

    @Test
    fun refusedTokensFailAndNoTokenShowsNothing() {
        // Nothing is signed in, so the render completes without calling any callback.
        render().assertComplete().assertNoErrors()
        assertEquals(emptyList<Any>(), shown)

        signInToIdp(server, null, System.currentTimeMillis() - 1000)
        // A refused refresh ends in AuthorizationException, and the stored token is still the
        // first one.
        render().assertError(AuthorizationException::class.java)
        assertEquals("id-1", AuthTokenPreference().idToken()!!.idToken)

        signInToIdp(server, null, System.currentTimeMillis() + 60_000)
        // The token is still valid but the user id is null, so the render fails with
        // IllegalStateException before any callback runs.
        render().assertError(IllegalStateException::class.java)
        assertEquals(emptyList<Any>(), shown)
    }
}
