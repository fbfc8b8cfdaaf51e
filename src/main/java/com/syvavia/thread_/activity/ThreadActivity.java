package com.syvavia.thread_.activity;

import android.app.Activity;

/**
 * The chat screen that OpenThreadIntent opens by default.
 */
public class ThreadActivity extends Activity {
}
