package com.syvavia.task.ui.activity;

import android.app.Activity;

/**
 * The screen that TaskCommentIntent opens.
 */
public class TaskCommentActivity extends Activity {
}
