package com.syvavia.chatv2.ui.activity;

import android.app.Activity;

/**
 * The user picker that OpenTaskUserPickerIntent opens; task pickers extend it.
 */
public class UserPickerActivity extends Activity {
}
