/*
 * Builds an intent for SelectFormTemplateActivity that carries a group id and a thread id as
 * string extras. Each value has a chained setter and a static getter that use the same private
 * key.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.SelectFormTemplateActivity;

public class OpenSelectFormIntent extends EkoIntent {

    private static final String GROUP_ID = "com.ekocustom.truevworld.intent.extra..groupId";
    private static final String THREAD_ID = "com.ekocustom.truevworld.intent.extra..threadId";

    public OpenSelectFormIntent(Context context) {
        super(context, SelectFormTemplateActivity.class);
    }

    public OpenSelectFormIntent setGroupId(String groupId) {
        putExtra(GROUP_ID, groupId);
        return this;
    }

    public static String getGroupId(Intent intent) {
        // This getter has no empty-string fallback and returns null when no group id was set.
        // getThreadId behaves the same way.
        return intent.getStringExtra(GROUP_ID);
    }

    public OpenSelectFormIntent setThreadId(String threadId) {
        putExtra(THREAD_ID, threadId);
        return this;
    }

    public static String getThreadId(Intent intent) {
        return intent.getStringExtra(THREAD_ID);
    }

}
