package com.syvavia.form.activity;

import android.app.Activity;

/**
 * The screen that OpenFormRecipientsDetailIntent opens.
 */
public class FormRecipientsDetailActivity extends Activity {
}
