package com.syvavia.form.activity;

import android.app.Activity;

/**
 * The screen that OpenFormPreviewIntent opens.
 */
public class FormPreviewActivity extends Activity {
}
