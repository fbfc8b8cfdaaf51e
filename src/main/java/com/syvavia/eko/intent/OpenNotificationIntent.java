/*
 * Builds an intent that opens NotificationActivity and carries a snooze time in seconds. The
 * chained setter writes it, and the static getter reads it back on the receiving side, giving 0
 * when it is absent.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.presentation.notificationsettings.NotificationActivity;

public class OpenNotificationIntent extends EkoIntent {

    private static final String SNOOZE_KEY = "snooze_key";

    public OpenNotificationIntent(Context context) {
        super(context, NotificationActivity.class);
    }

    public OpenNotificationIntent setTimeSnooze(int sec) {
        putExtra(SNOOZE_KEY, sec);
        return this;
    }

    public static int getTimeSnooze(Intent intent) {
        return intent.getIntExtra(SNOOZE_KEY, 0);
    }
}
