package com.syvavia.eko.Activities.readmore;

import android.app.Activity;

/**
 * The screen that TranslateMoreIntent opens.
 */
public class ReadMoreTranslationActivity extends Activity {
}
