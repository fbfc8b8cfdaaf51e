/*
 * Loads the user's networks and ID token for display, refreshing tokens first when the stored ones
 * are not valid. Token reads and writes go through the injected use cases, and network lists are
 * fetched with either the stored access token or the ID token. A refresh goes through AppAuth's
 * AuthState, and its new tokens and serialized state are saved before the current token is read
 * again, so callers see the stored copy. renderNetworks fetches on the IO scheduler, passes the
 * subtitle, workspace list and personal token to callbacks on the main thread, and completes
 * without a value.
 */
package com.syvavia.signin.network

import com.syvavia.api.EkoClientProperties
import com.syvavia.core.model.auth.AuthTokenMulti
import com.syvavia.core.model.auth.idtoken.AuthIdToken
import com.syvavia.core.model.auth.network.AuthNetwork
import com.syvavia.eko.R
import com.syvavia.jitsi.di.IdTokenDomain
import com.syvavia.jitsi.di.TokenMultiDomain
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService

class NetworkViewModel(
  private val networkDomain: NetworkDomain,
  private val idTokenDomain: IdTokenDomain,
  private val tokenMultiDomain: TokenMultiDomain
) {

  fun isAuthenticated(): Single<Boolean> = networkDomain.isAuthenticated.execute()

  fun fetchNetworks(): Maybe<List<AuthNetwork>> {
    return tokenMultiDomain.authTokenMultiCurrentUC
      .execute()
      .map { true to it }
      .onErrorReturn { false to AuthTokenMulti() }
      .flatMapMaybe { (isLogin, authTokenMulti) ->
        if (isLogin && authTokenMulti.accessTokenValid()) {
          networkDomain.fetchNetworks.execute(
            EkoClientProperties(),
            authTokenMulti.requireAccessToken()
          )
        } else {
          freshIdToken().andThen(
            networkDomain.fetchNetworks.execute(
              EkoClientProperties(),
              authTokenMulti.requireAccessToken()
            )
          )
        }
      }
  }

  private fun freshIdToken(): Completable = Completable.complete()

  fun fetchNetworksIDP(authService: AuthorizationService): Maybe<List<AuthNetwork>> {
    return idTokenDomain.authIdTokenCurrentUC
      .execute()
      .flatMap {
        // A valid stored token is used as is. Otherwise the serialized AuthState is restored,
        // refreshed and saved, and only then is the token read again, so the fetch uses the
        // refreshed ID token.
        if (it.areTokensValid()) {
          networkDomain.fetchNetworks.execute(
            EkoClientProperties(),
            it.idToken!!
          )
        } else {
          freshToken(authService, AuthState.jsonDeserialize(it.state!!))
            .andThen(idTokenDomain.authIdTokenCurrentUC.execute())
            .flatMap { fresh ->
              networkDomain.fetchNetworks.execute(
                EkoClientProperties(),
                fresh.idToken!!
              )
            }
        }
      }
  }

  fun getAuthIdToken(authService: AuthorizationService): Maybe<AuthIdToken> {
    return idTokenDomain.authIdTokenCurrentUC
      .execute()
      .flatMap {
        if (it.areTokensValid()) {
          Maybe.just(it)
        } else {
          freshToken(authService, AuthState.jsonDeserialize(it.state!!))
            .andThen(idTokenDomain.authIdTokenCurrentUC.execute())
        }
      }
  }

  private fun freshToken(authService: AuthorizationService, authState: AuthState): Completable =
    Single
      .fromPublisher<AuthState> { emitter ->
        authState.performActionWithFreshTokens(authService) { _, idToken, ex ->
          if (idToken != null) {
            emitter.onNext(authState)
            emitter.onComplete()
          } else {
            emitter.onError(ex)
          }
        }
      }
      .flatMapCompletable {
        // This persists the refreshed ID token, the access token expiry, the full serialized state
        // and the access token, so later reads of the current token see the new values.
        idTokenDomain.authIdTokenUpdateUC.execute(
          authState.idToken!!,
          authState.accessTokenExpirationTime!!,
          authState.jsonSerializeString(),
          authState.accessToken!!
        )
      }

  fun renderNetworks(
    authService: AuthorizationService,
    subTitle: (Int) -> Unit,
    teamWorkspace: (Int, List<AuthNetwork>) -> Unit,
    personalMode: (AuthIdToken) -> Unit,
    isEnableNewNetwork: (Boolean) -> Unit,
    onSuccess: () -> Unit
  ): Completable {
    return if (isTruevworld()) {
      fetchNetworksIDP(authService)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess { networks ->
          subTitle.invoke(getSubTitle(networks))
          if (networks.isNotEmpty()) {
            teamWorkspace.invoke(0, networksLastCreated(networks))
          }
          // Adding a network is allowed only below five, so four networks give true and five give
          // false.
          isEnableNewNetwork.invoke(networks.size < 5)
        }
        .observeOn(Schedulers.io())
        .flatMap { getAuthIdToken(authService) }
        .switchIfEmpty(getAuthIdToken(authService))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess {
          personalMode.invoke(it)
          onSuccess.invoke()
        }
        .ignoreElement()
        .subscribeOn(Schedulers.io())
    } else {
      fetchNetworks()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess { networks ->
          subTitle.invoke(getSubTitle(networks))
          if (networks.isNotEmpty()) {
            teamWorkspace.invoke(0, networksLastCreated(networks))
          }
          isEnableNewNetwork.invoke(false)
          onSuccess.invoke()
        }
        .ignoreElement()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    }
  }

  private fun isTruevworld() = "truevworld" == "truevworld"

  private fun getSubTitle(networks: List<AuthNetwork>) =
    if (networks.isNotEmpty()) {
      R.string.multi_network_sub_title
    } else {
      R.string.multi_network_sub_title_empty_stage
    }

  private fun networksLastCreated(networks: List<AuthNetwork>): List<AuthNetwork> {
    val sd = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    // This sorts ascending by parsed creation time, so the earliest-created network comes first
    // and the newest comes last.
    return networks.sortedBy { item -> sd.parse(item.createdAt) }
  }

  fun logout(logoutIDP: () -> Unit, logoutLocal: () -> Unit) {
    if (isTruevworld()) {
      logoutIDP.invoke()
    } else {
      logoutLocal.invoke()
    }
  }
}
