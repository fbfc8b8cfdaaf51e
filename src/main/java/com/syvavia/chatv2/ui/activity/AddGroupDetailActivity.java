package com.syvavia.chatv2.ui.activity;

import android.app.Activity;

/**
 * The screen that AddGroupDetailIntent opens.
 */
public class AddGroupDetailActivity extends Activity {
}
