/*
 * Builds the intent that opens TaskCommentActivity with a task id, and reads that id back on the
 * receiving side through the same extra key.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.task.ui.activity.TaskCommentActivity;

public class TaskCommentIntent extends EkoIntent {

    private final static String TASK_ID_EXTRA = "task_id";

    public TaskCommentIntent(Context context, String taskId) {
        super(context, TaskCommentActivity.class);
        putExtra(TASK_ID_EXTRA, taskId);
    }

    public static String getTaskId(Intent intent) {
        return intent.getStringExtra(TASK_ID_EXTRA);
    }
}
