/*
 * Opens GroupSelectAssigneeActivity with a group id fixed by the constructor. The key string
 * equals the group id key of OpenGroupAssigneeChooserIntent, so either class's getGroupId reads a
 * value the other stored.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.GroupSelectAssigneeActivity;

public class OpenGroupSelectAssigneeIntent extends UserChooserIntent {

    private static final String GROUP_ID = "com.ekocustom.truevworld.intent.extra..groupId";

    public OpenGroupSelectAssigneeIntent(Context context, String gid) {
        super(context, GroupSelectAssigneeActivity.class);
        putExtra(GROUP_ID, gid);
    }

    public static String getGroupId(Intent intent) {
        return intent.getStringExtra(GROUP_ID);
    }
}
