/*
 * Selects a network for sign-in. It fetches the network list, rejects a suspended network, and
 * otherwise re-authenticates against the chosen network. Both authentication paths run the same
 * ordered chain: clear the account and switch if already authenticated, disconnect the socket,
 * sign in with a stored token, then unregister the device if the SDK still reports a user id.
 * Which path runs depends on comparing a constant with ClientNetworkIDP.TRUEVWORLD.value, never on
 * the network id.
 */
package com.syvavia.signin.network

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.syvavia.App.AccountManagerV2
import com.syvavia.App.Eko
import com.syvavia.api.EkoClientProperties
import com.syvavia.core.domain.account.AccountSwitchNetwork
import com.syvavia.core.domain.network.NetworkDisconnectionReason
import com.syvavia.core.model.auth.network.AuthNetwork
import com.syvavia.jitsi.di.IdTokenDomain
import com.syvavia.jitsi.di.TokenMultiDomain
import com.syvavia.signin.auto.SignInAutoDomain
import io.reactivex.Completable
import net.openid.appauth.AuthorizationService
import timber.log.Timber
import javax.inject.Inject

/**
 * The only fields are injected collaborators. Every call returns a new Completable whose steps
 * wait for subscription.
 */
class SwitchNetworkDomain @Inject constructor(
    private val networkDomain: NetworkDomain,
    private val signInDomain: SignInAutoDomain,
    private val idTokenDomain: IdTokenDomain,
    private val tokenMultiDomain: TokenMultiDomain,
    private val accountSwitchNetwork: AccountSwitchNetwork,
    private val networkViewModel: NetworkViewModel
){
    fun fetchNetworkSelected(
        networkId: String,
        authService: AuthorizationService
    ): Completable {
        // Only the IDP branch passes authService to the fetch. Both branches feed the resulting
        // list into the same suspension check.
        return if ("truevworld" == ClientNetworkIDP.TRUEVWORLD.value) {
            networkViewModel.fetchNetworksIDP(authService)
                .flatMapCompletable { networks ->
                    networks.completableSelectNetwork(networkId)
                }
        } else {
            networkViewModel.fetchNetworks()
                .flatMapCompletable { networks ->
                    networks.completableSelectNetwork(networkId)
                }
        }
    }

    // A network that is not in the list is treated as not suspended.
    private fun List<AuthNetwork>.completableSelectNetwork(networkId: String) =
        (firstOrNull { it._id == networkId }?.isSuspended ?: false)
            .let { isSuspended ->
                when (isSuspended) {
                    // A suspended match ends the chain here, so authorization never starts. For
                    // example, a listed network with isSuspended true fails here, while an
                    // unlisted id goes on to authorization.
                    true -> Completable.error(Throwable("This network has been suspended."))
                    else -> authorizeSelectNetwork(networkId = networkId, isSuspended = isSuspended)
                }
            }

    /**
     * Public entry that skips the list check. Coming from completableSelectNetwork, isSuspended is
     * always false, but direct callers may pass true, which only the local path forwards.
     */
    fun authorizeSelectNetwork(networkId: String, isSuspended: Boolean) =
        if ("truevworld" == ClientNetworkIDP.TRUEVWORLD.value) {
            authWithTrue(networkId)
        } else {
            authWithLocal(networkId, isSuspended)
        }

    /**
     * If idToken or nonce is null, the !! throws inside flatMapCompletable and the whole
     * Completable fails. That error is logged under the eko_idp tag and still reaches the
     * subscriber.
     */
    private fun authWithTrue(networkId: String): Completable {
        Timber.tag("eko_idp").e("retrieving the id_token from the database")
        // andThen subscribes each step only after the previous one completes. So account clearing
        // finishes before the socket disconnect and sign-in. An unauthenticated user goes straight
        // to the disconnect.
        return networkDomain.isAuthenticated.execute().flatMapCompletable { isAuthenticated ->
            if (isAuthenticated) {
                AccountManagerV2.clearForSelectNetwork().flatMapCompletable { accountSwitchNetwork.execute() }
            } else {
                Completable.complete()
            }
        }
        .andThen(
            Eko.app().domain.socketDisconnect
                .execute(NetworkDisconnectionReason.APP_MOVED_BACKGROUND)
                .ignoreElement()
        )
        .andThen(
            idTokenDomain.authIdTokenCurrentUC
                .execute()
                .doOnSuccess { Timber.tag("eko_idp").e("signing in with the id_token.") }
                .flatMapCompletable { token ->
                    signInDomain.authWithTrue.execute(
                        token.idToken!!,
                        token.nonce!!,
                        networkId,
                        EkoClientProperties()
                    )
                }
        )
        .let {
            // getUserId is read when this chain is built, before any step runs. A non-empty id
            // appends device and push-notification unregistration, which run after sign-in
            // completes.
            if (AmityCoreClient.getUserId().isEmpty()) {
                Completable.complete()
            } else {
                AmityCoreClient.unregisterDevice()
                    .andThen(AmityCoreClient.unregisterDeviceForPushNotification())
            }
                .let(it::andThen)
                .doOnError { Timber.tag("eko_idp").e(it) }
        }
    }

    /**
     * Follows the same steps as authWithTrue but signs in through authWithSelectNetwork and adds
     * no error logging.
     */
    private fun authWithLocal(networkId: String, isSuspended: Boolean): Completable {
        Timber.tag("eko_local").e("retrieving the accessToken from the database.")
        return networkDomain.isAuthenticated.execute().flatMapCompletable { isAuthenticated ->
            if (isAuthenticated) {
                AccountManagerV2.clearForSelectNetwork().flatMapCompletable { accountSwitchNetwork.execute() }
            } else {
                Completable.complete()
            }
        }
        .andThen(
            Eko.app().domain.socketDisconnect
                .execute(NetworkDisconnectionReason.APP_MOVED_BACKGROUND)
                .ignoreElement()
        )
        .andThen(
            tokenMultiDomain.authTokenMultiCurrentUC
                .execute()
                .doOnSuccess { Timber.tag("eko_local").e("signing in with the accessToken.") }
                .flatMapCompletable {
                    // Sign-in receives networkId and isSuspended. The current-token lookup must
                    // succeed before this call runs.
                    signInDomain.authWithSelectNetwork.execute(
                        networkId,
                        isSuspended,
                        EkoClientProperties()
                    )
                }
        )
        .let {
            // As in authWithTrue, the user id is read at build time, and unregistration is
            // appended after sign-in.
            if (AmityCoreClient.getUserId().isEmpty()) {
                Completable.complete()
            } else {
                AmityCoreClient.unregisterDevice()
                    .andThen(AmityCoreClient.unregisterDeviceForPushNotification())
            }
                .let(it::andThen)
        }
    }
}
