/*
 * Prepares the rows of a bottom sheet for switching networks, using the network stored as last
 * login in AuthTokenPreference as the shared state. Network orders the networks, picks an icon for
 * each and marks the one matching that stored id. On selection it writes the chosen network to the
 * preference. NewNetwork decides whether a create-or-join entry is shown. PersonalMode decides
 * whether public chat is shown and whether it counts as selected. Results go out through callbacks
 * instead of return values.
 */
package com.syvavia.signin.network

import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyBottomSheetFallbackIcon
import com.syvavia.core.model.auth.network.AuthNetwork
import com.syvavia.core.model.auth.token.AuthTokenPreference
import com.syvavia.eko.Utils.ImageUtil
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

class SwitchNetworkBottomSheetViewModel(
    val preference: AuthTokenPreference
) {

    inner class Network {
        fun renderNetworks(
            networks: List<AuthNetwork>?,
            callback: (network: AuthNetwork, fallbackIcon: EasyBottomSheetFallbackIcon, isCurrentNetwork: Boolean) -> Unit
        ) {
            // The trailing Z is a quoted literal, so timestamps are read in the default time zone;
            // a non-empty createdAt that does not match the pattern makes parse throw.
            val simpleDateFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.getDefault()
            )
            networks?.let { authNetworks ->
                val sortedAscendingNetworks =
                    authNetworks.sortedBy {
                        // Empty createdAt maps to null, and sortedBy puts nulls before any date,
                        // so undated networks lead the ascending order.
                        if (it.createdAt.isNotEmpty()) {
                            simpleDateFormat.parse(it.createdAt)
                        } else null
                    }
                // Yields -1 when no network matches the stored id; getOrNull(-1) then adds nothing
                // and the filter keeps every network.
                val currentNetworkPosition =
                    sortedAscendingNetworks.indexOfFirst { isChecked(it._id) }
                // Current network goes first, the rest keep their creation order
                val networksWithCurrentNetworkOnTop: MutableList<AuthNetwork> =
                    mutableListOf()
                sortedAscendingNetworks.getOrNull(currentNetworkPosition)
                    ?.let { networksWithCurrentNetworkOnTop.add(it) }
                networksWithCurrentNetworkOnTop.addAll(
                    sortedAscendingNetworks.filterIndexed { index, _ -> index != currentNetworkPosition }
                )
                for (network in networksWithCurrentNetworkOnTop) {
                    // Example: dated networks A, B, C with B stored as last login arrive as B
                    // (checked), A, C.
                    callback(network, getLogo(network), isChecked(network._id))
                }
            }
        }


        private fun getLogo(network: AuthNetwork): EasyBottomSheetFallbackIcon {
            // A logo id gives a small image URL; otherwise the icon is a letter drawn from the
            // name, with an empty string for a null name, plus the network's theme and action
            // colors.
            return if (!network.logo.isNullOrEmpty()) {
                val logoUrl =
                    ImageUtil.getImageUrlFromId(network.logo, ImageUtil.ImageSize.SMALL)
                EasyBottomSheetFallbackIcon.Logo(logoUrl)
            } else
                EasyBottomSheetFallbackIcon.Letter(
                    network.name ?: "", network.theme_color,
                    network.action_color,
                    isCustomNetwork = true
                )
        }

        private fun isChecked(networkId: String?): Boolean {
            // Matches against the first element of the stored pair; a null id matches only when
            // the stored id is also null.
            return networkId == preference.lastLoginNetwork().first
        }

        fun networkSelected(
            network: AuthNetwork,
            suspendedNetworkCallback: () -> Unit,
            normalNetworkCallback: () -> Unit
        ) {
            // Suspended networks never reach the preference; only their callback runs.
            if (network.isSuspended) {
                suspendedNetworkCallback()
            } else {
                // No subscribeOn is applied, so the preference write runs on the calling thread
                // and only the completion callback is moved to the main thread.
                Completable.complete()
                    .onErrorComplete()
                    .andThen(prefSelectNetwork(network))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        normalNetworkCallback()
                    }
                    .doOnError {
                        Timber.e("Fail to switch network with error$it")
                    }
                    .subscribe()
            }
        }

        private fun prefSelectNetwork(network: AuthNetwork): Completable {
            return Completable.fromAction {
                preference.apply {
                    setLastLoginNetwork(network._id, network.isSuspended)
                }
            }.onErrorComplete()
        }

    }

    inner class NewNetwork {
        fun renderCreateOrJoined(
            isEnableNewNetwork: Boolean, size: Int?,
            callback: () -> Unit
        ) {
            // Example: size 4 shows the entry, 5 hides it, and a null size counts as under the
            // limit.
            if (isEnableNewNetwork
                && (size == null || size < 5)
            ) {
                callback()
            }
        }

    }

    inner class PersonalMode {
        fun renderPublicChat(
            isEnablePublicChat: Boolean,
            networks: List<AuthNetwork>?,
            callback: (isSelected: Boolean) -> Unit
        ) {
            val selectedNetwork =
                networks?.firstOrNull { it._id == preference.lastLoginNetwork().first }
            if (isEnablePublicChat) {
                // True when no listed network has the stored id, including when networks is null.
                callback(selectedNetwork?._id == null)
            }
        }
    }


}
