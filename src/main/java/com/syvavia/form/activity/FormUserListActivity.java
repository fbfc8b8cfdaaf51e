package com.syvavia.form.activity;

import android.app.Activity;

/**
 * The screen that OpenFormUserListIntent opens.
 */
public class FormUserListActivity extends Activity {
}
