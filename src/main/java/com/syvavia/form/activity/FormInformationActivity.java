package com.syvavia.form.activity;

import android.app.Activity;

/**
 * The screen that OpenFormInformationIntent opens.
 */
public class FormInformationActivity extends Activity {
}
