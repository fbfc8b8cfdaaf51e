package com.syvavia.login;

import android.app.Activity;

/**
 * The screen that LoginIntent opens.
 */
public class LoginActivity extends Activity {
}
