/*
 * Builds an intent for TaskAddDetailActivity with the task title fixed at construction, an
 * optional assignee id array, and chained group and thread ids. Static getters read each extra
 * under the public keys and return null when one was never stored.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.task.ui.activity.TaskAddDetailActivity;

public class TaskAddDetailIntent extends EkoIntent {

    public static final String EXTRA_TASK_TITLE = "EXTRA_TASK_TITLE";
    public static final String EXTRA_ASSIGNEE_IDS = "EXTRA_ASSIGNEE_IDS";
    public static final String EXTRA_GROUP_ID = "EXTRA_GROUP_ID";
    public static final String EXTRA_THREAD_ID = "EXTRA_THREAD_ID";

    public TaskAddDetailIntent(Context context, String taskTitle) {
        super(context, TaskAddDetailActivity.class);
        putExtra(EXTRA_TASK_TITLE, taskTitle);
    }

    public TaskAddDetailIntent(Context context, String taskTitle, String[] assigneeIds) {
        // The ids are stored as a String array, not a list, so they must be read with
        // getStringArrayExtra, as getAssigneeIds does. The one-argument constructor leaves them
        // absent, so the getter returns null.
        super(context, TaskAddDetailActivity.class);
        putExtra(EXTRA_TASK_TITLE, taskTitle);
        putExtra(EXTRA_ASSIGNEE_IDS, assigneeIds);
    }

    public static String getTaskTitle(Intent intent) {
        return intent.getStringExtra(EXTRA_TASK_TITLE);
    }

    public static String[] getAssigneeIds(Intent intent) {
        return intent.getStringArrayExtra(EXTRA_ASSIGNEE_IDS);
    }

    public TaskAddDetailIntent setGroupId(String groupId) {
        putExtra(EXTRA_GROUP_ID, groupId);
        return this;
    }

    public TaskAddDetailIntent setThreadId(String threadId) {
        putExtra(EXTRA_THREAD_ID, threadId);
        return this;
    }

    public static String getThreadId(Intent intent) {
        return intent.getStringExtra(EXTRA_THREAD_ID);
    }

    public static String getGroupId(Intent intent) {
        return intent.getStringExtra(EXTRA_GROUP_ID);
    }
}
