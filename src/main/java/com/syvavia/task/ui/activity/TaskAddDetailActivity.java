package com.syvavia.task.ui.activity;

import android.app.Activity;

/**
 * The screen that TaskAddDetailIntent opens.
 */
public class TaskAddDetailActivity extends Activity {
}
