package com.syvavia.workflow.presentation.activity;

import android.app.Activity;

/**
 * The screen that WorkflowScheduleIntent opens.
 */
public class WorkflowScheduleActivity extends Activity {
}
