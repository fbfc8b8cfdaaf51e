package com.syvavia.form.activity;

import android.app.Activity;

/**
 * The screen that OpenSelectUserSearchIntent opens.
 */
public class FormSelectUserSearchActivity extends Activity {
}
