package com.syvavia.form.activity;

import android.app.Activity;

/**
 * The screen that OpenFormCreateIntent opens.
 */
public class FormCreateActivity extends Activity {
}
