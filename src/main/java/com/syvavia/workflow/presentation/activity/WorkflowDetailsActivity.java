package com.syvavia.workflow.presentation.activity;

import android.app.Activity;

/**
 * The screen that WorkflowDetailsIntent opens.
 */
public class WorkflowDetailsActivity extends Activity {
}
