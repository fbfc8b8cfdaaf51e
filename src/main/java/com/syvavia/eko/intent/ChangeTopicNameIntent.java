/*
 * Builds an intent that opens ChangeThreadNameActivity carrying a thread id. getThreadId reads
 * that id back on the receiving side.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.chatv2.ui.activity.ChangeThreadNameActivity;

public class ChangeTopicNameIntent extends EkoIntent {

    public static final int REQUEST_CODE = 11650;

    public ChangeTopicNameIntent(Context packageContext, String threadId) {
        super(packageContext, ChangeThreadNameActivity.class);
        putExtra("com.syvavia.eko.THREAD_ID",threadId);
    }
    /**
     * Returns null when no thread id was put.
     */
    public static String getThreadId(Intent intent){
        return intent.getStringExtra("com.syvavia.eko.THREAD_ID");
    }
}
