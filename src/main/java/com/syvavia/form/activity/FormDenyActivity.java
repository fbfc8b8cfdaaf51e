package com.syvavia.form.activity;

import android.app.Activity;

/**
 * The screen that OpenFormDenyIntent opens.
 */
public class FormDenyActivity extends Activity {
}
