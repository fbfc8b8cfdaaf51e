package com.syvavia.login;

import android.app.Activity;

/**
 * The screen that OpenChangePasswordWebViewIntent opens.
 */
public class ChangePasswordWebViewActivity extends Activity {
}
