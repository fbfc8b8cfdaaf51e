package com.syvavia.form.activity;

import android.app.Activity;

/**
 * The screen that OpenSignatureActivityIntent opens.
 */
public class FormSignatureActivity extends Activity {
}
