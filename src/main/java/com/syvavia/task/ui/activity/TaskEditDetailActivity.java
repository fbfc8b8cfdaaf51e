package com.syvavia.task.ui.activity;

import android.app.Activity;

/**
 * The screen that TaskEditDetailIntent opens.
 */
public class TaskEditDetailActivity extends Activity {
}
