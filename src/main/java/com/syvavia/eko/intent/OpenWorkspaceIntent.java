/*
 * Builds an intent for WorkspaceActivity with the group id fixed at construction under
 * com.syvavia.eko.GROUP_ID. The static getter reads it back and returns null if it is absent.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.Group.RenovatedWorkSpace.WorkspaceActivity;

public class OpenWorkspaceIntent extends EkoIntent {

    public OpenWorkspaceIntent(Context context, String groupId) {
        super(context, WorkspaceActivity.class);
        putExtra("com.syvavia.eko.GROUP_ID", groupId);
    }

    public static String getGroupId(Intent intent) {
        return intent.getStringExtra("com.syvavia.eko.GROUP_ID");
    }

}
