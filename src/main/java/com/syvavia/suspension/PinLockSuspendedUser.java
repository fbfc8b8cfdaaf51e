package com.syvavia.suspension;

import android.content.Context;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.syvavia.App.Eko;

/**
 * Local settings of the PIN-lock suspension.
 */
public class PinLockSuspendedUser {

    /** When the suspension time last changed, in epoch milliseconds. */
    public static Preference<Long> lastUpdate() {
        return RxSharedPreferences.create(Eko.get().getSharedPreferences("pin_lock_suspension", Context.MODE_PRIVATE))
                .getLong("last_update", 0L);
    }
}
