/*
 * Builds the intent that opens TaskEditDetailActivity carrying a task id. The static getTaskId
 * reads it back under the public EXTRA_TASK_ID key and returns null when it is absent.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.task.ui.activity.TaskEditDetailActivity;

public class TaskEditDetailIntent extends EkoIntent {
    public static final String EXTRA_TASK_ID = "EXTRA_TASK_ID";

    public TaskEditDetailIntent(Context packageContext, String extraTaskId) {
        super(packageContext, TaskEditDetailActivity.class);
        putExtra(EXTRA_TASK_ID, extraTaskId);
    }

    public static String getTaskId(Intent intent) {
        return intent.getStringExtra(EXTRA_TASK_ID);
    }
}
