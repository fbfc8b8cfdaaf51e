package com.syvavia.feature.authorized.more.activities;

import android.app.Activity;

/**
 * The screen that OpenMoreIntent opens.
 */
public class MoreActivity extends Activity {
}
