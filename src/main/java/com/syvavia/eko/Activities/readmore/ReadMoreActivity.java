package com.syvavia.eko.Activities.readmore;

import android.app.Activity;

/**
 * The screen that ReadMoreIntent opens.
 */
public class ReadMoreActivity extends Activity {
}
