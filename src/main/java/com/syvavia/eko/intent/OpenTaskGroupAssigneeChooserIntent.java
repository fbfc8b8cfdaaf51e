/*
 * Builds a UserChooserIntent aimed at GroupTaskAssigneeChooserActivity. The group id is fixed at
 * construction and an optional task title is chained on. Static getters read both back and return
 * null when either is absent.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.NewGroup.GroupTaskAssigneeChooserActivity;

public class OpenTaskGroupAssigneeChooserIntent extends UserChooserIntent {

    private static final String GROUP_ID = "com.ekocustom.truevworld.intent.extra..groupId";
    /**
     * This key is public, unlike the group id key, so code outside the class can read or write the
     * task title extra directly under it.
     */
    public static final String TASK_TITLE = "com.ekocustom.truevworld.intent.extra..taskTitle";

    public OpenTaskGroupAssigneeChooserIntent(Context context, String gid) {
        super(context, GroupTaskAssigneeChooserActivity.class);
        putExtra(GROUP_ID, gid);
    }

    public OpenTaskGroupAssigneeChooserIntent setTaskTitle(String taskTitle) {
        putExtra(TASK_TITLE, taskTitle);
        return this;
    }

    public static String getGroupId(Intent intent) {
        return intent.getStringExtra(GROUP_ID);
    }

    public static String getTaskTitle(Intent intent) {
        return intent.getStringExtra(TASK_TITLE);
    }

}
