package com.syvavia.presentation.notificationsettings;

import android.app.Activity;

/**
 * The screen that OpenNotificationIntent opens.
 */
public class NotificationActivity extends Activity {
}
