/*
 * Exercises the three inner renderers of SwitchNetworkBottomSheetViewModel (Network, NewNetwork
 * and PersonalMode) against the last-login network held in AuthTokenPreference. Each callback
 * appends to `calls`, so one assertion checks the order, the arguments and which calls were
 * skipped. The network list mixes a logo, custom colours and a suspended network so that every
 * icon and selection branch is reached.
 */
package com.syvavia.signin.network

import android.os.Looper
import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyBottomSheetFallbackIcon
import com.syvavia.api.EkoClientProperties
import com.syvavia.core.model.auth.network.AuthNetwork
import com.syvavia.core.model.auth.token.AuthTokenPreference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SwitchNetworkBottomSheetViewModelTest {

    private val preference = AuthTokenPreference()
    private val sheet = SwitchNetworkBottomSheetViewModel(preference)
    /**
     * Not in creation order: n3 is newest and has a logo, n1 has both colours, and n2 is suspended
     * with no colours.
     */
    private val networks = listOf(
        AuthNetwork("n3", "Gamma", "logo-3", "2022-01-01T00:00:00.000Z"),
        AuthNetwork("n1", "Alpha", null, "2020-01-01T00:00:00.000Z", "#112233", "#445566"),
        AuthNetwork("n2", "Beta", null, "2021-01-01T00:00:00.000Z", isSuspended = true)
    )
    private val calls = mutableListOf<Any>()

    @Test
    fun listsTheCurrentNetworkFirstThenByCreationWithItsIcon() {
        preference.setLastLoginNetwork("n3", false)
        sheet.Network().renderNetworks(networks) { network, icon, current -> calls += Triple(network._id, icon, current) }

        // n3 leads because it is the current network, even though it is the newest. The others
        // follow by createdAt, n1 before n2. The logo URL is the API URL plus "files/", the id and
        // "?size=small". A network without a logo gets a Letter icon carrying its name and
        // colours, which are null when unset.
        assertEquals(listOf(
            Triple("n3", EasyBottomSheetFallbackIcon.Logo(EkoClientProperties().apiUrl + "files/logo-3?size=small"), true),
            Triple("n1", EasyBottomSheetFallbackIcon.Letter("Alpha", "#112233", "#445566", true), false),
            Triple("n2", EasyBottomSheetFallbackIcon.Letter("Beta", null, null, true), false)
        ), calls)
    }

    @Test
    fun selectingStoresOnlyANetworkThatIsNotSuspended() {
        preference.setLastLoginNetwork("n3", false)
        // Selecting suspended n2 only runs the first callback and leaves n3 stored.
        sheet.Network().networkSelected(networks[2], { calls += "suspended" }, { calls += "normal" })
        assertEquals("n3" to false, preference.lastLoginNetwork())

        sheet.Network().networkSelected(networks[1], { calls += "suspended" }, { calls += "normal" })
        // The main looper is run before the check, so callbacks delivered through it are counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("suspended", "normal"), calls)
        assertEquals("n1" to false, preference.lastLoginNetwork())
    }

    @Test
    fun newNetworkEntryAndPersonalMode() {
        // Of these three, only position 4 with the entry enabled is expected to call back.
        sheet.NewNetwork().renderCreateOrJoined(true, 4) { calls += "new at 4" }
        sheet.NewNetwork().renderCreateOrJoined(true, 5) { calls += "new at 5" }
        sheet.NewNetwork().renderCreateOrJoined(false, 0) { calls += "new when disabled" }

        preference.setLastLoginNetwork("n1", false)
        // n1 is among the networks, so the personal-mode callback receives false. The disabled
        // call that follows must not call back at all.
        sheet.PersonalMode().renderPublicChat(true, networks) { calls += "personal $it" }
        sheet.PersonalMode().renderPublicChat(false, networks) { calls += "disabled personal $it" }
        // A last-login id that matches no network makes the callback receive true.
        preference.setLastLoginNetwork("gone", false)
        sheet.PersonalMode().renderPublicChat(true, networks) { calls += "personal $it" }

        assertEquals(listOf("new at 4", "personal false", "personal true"), calls)
    }
}
