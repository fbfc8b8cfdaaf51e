/*
 * Checks Account.suspend's pin-lock suspension time on a user stored in Realm. Each test clears
 * the store and saves account a1 holding user u1. The suspend helper sets the previous suspension
 * and the last-update time, calls suspend, then polls until the background write moves lastUpdate
 * past its start time.
 */
package com.syvavia.thread_.model

import com.syvavia.App.RealmLogger
import com.syvavia.Models.AccountDB
import com.syvavia.Models.UserDB
import com.syvavia.suspension.PinLockSuspendedUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * The user object stored with the account; reading pinLockSuspensionTime on it shows what
     * suspend wrote.
     */
    private lateinit var user: UserDB

    @Before
    fun storeAccount() {
        // Cleared before each test, so only a1 and u1 exist.
        val realm = RealmLogger.getInstance()
        realm.deleteAll()
        realm.executeTransaction {
            user = it.createOrUpdateObjectFromJson(AccountDB::class.java, """{"uid":"a1","user":{"_id":"u1"}}""").user
        }
    }

    /** Runs suspend and waits for its background transaction to stamp the time. */
    private fun suspend(suspendTime: Long, sinceLastUpdate: Long): Long {
        user.pinLockSuspensionTime = suspendTime
        val before = System.currentTimeMillis()
        // The extra millisecond makes the gap strictly larger than sinceLastUpdate. For example,
        // 60000 sets lastUpdate to before − 60001.
        PinLockSuspendedUser.lastUpdate().set(before - sinceLastUpdate - 1)
        Account.suspend(true)
        val end = before + 5000
        // Polls every 5 ms for up to 5 s. The assertion below fails if the stamp never comes.
        while (PinLockSuspendedUser.lastUpdate().get() < before && System.currentTimeMillis() < end) java.lang.Thread.sleep(5)
        assertTrue(PinLockSuspendedUser.lastUpdate().get() >= before)
        return user.pinLockSuspensionTime
    }

    @Test
    fun suspensionGrowsByAMinuteAndResetsAfterALongGap() {
        // With no previous suspension, the first step is one minute.
        assertEquals(60000, suspend(0, 0))
        // under three minutes: a minute more while the last change is within the current time
        assertEquals(180000, suspend(120000, 60000))
        // From 120000 the value grows to 180000 after a 60001 ms gap, but resets to 60000 after a
        // 130001 ms gap.
        assertEquals(60000, suspend(120000, 130000))
        // over three minutes: reset once the gap passes twice the excess over three minutes
        assertEquals(300000, suspend(240000, 100000))
        // 240000 is 60000 over three minutes, so the reset threshold is 120000. A 100001 ms gap
        // grows the value to 300000, and a 130001 ms gap resets it.
        assertEquals(60000, suspend(240000, 130000))
    }

    @Test
    fun suspendFalseClearsIt() {
        user.pinLockSuspensionTime = 120000
        Account.suspend(false)
        val end = System.currentTimeMillis() + 5000
        // Clearing is also written in the background, so the value is polled for up to 5 s.
        while (user.pinLockSuspensionTime != 0L && System.currentTimeMillis() < end) java.lang.Thread.sleep(5)
        assertEquals(0, user.pinLockSuspensionTime)
        // The ERROR constant is expected to carry the uid "ERROR".
        assertEquals("ERROR", Account.ERROR.uid)
    }
}
