/*
 * Builds an intent that opens ArchivedThreadActivity. withGroupId optionally adds a group id, and
 * getGroupId reads it back, giving null when unset.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.Thread.ArchivedThreadActivity;

public class OpenArchivedThreadIntent extends EkoIntent {

    /**
     * Formed by appending to the shared EkoIntent extra prefix.
     */
    private static final String EXTRA_GROUP_ID = EXTRA + "group.id";

    public OpenArchivedThreadIntent(Context packageContext) {
        super(packageContext, ArchivedThreadActivity.class);
    }

    public OpenArchivedThreadIntent withGroupId(String groupId){
        putExtra(EXTRA_GROUP_ID, groupId);
        return this;
    }

    public static String getGroupId(Intent intent){
        return intent.getStringExtra(EXTRA_GROUP_ID);
    }
}
