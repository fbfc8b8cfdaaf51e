package com.syvavia.crypto.pinlock.activity;

import android.app.Activity;

/**
 * The screen that PinLockSettingIntent opens.
 */
public class PinLockSettingActivityV2 extends Activity {
}
