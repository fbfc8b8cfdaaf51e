package com.syvavia.form.activity;

import android.app.Activity;

/**
 * The screen that OpenSelectFormIntent opens.
 */
public class SelectFormTemplateActivity extends Activity {
}
