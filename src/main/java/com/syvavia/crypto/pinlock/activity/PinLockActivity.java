package com.syvavia.crypto.pinlock.activity;

import android.app.Activity;

/**
 * The screen that OpenPinLockIntent opens.
 */
public class PinLockActivity extends Activity {
}
