package com.syvavia.task.ui.activity;

import android.app.Activity;

/**
 * The screen that TaskAddTagIntent opens.
 */
public class TagChooserActivity extends Activity {
}
