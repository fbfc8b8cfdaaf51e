/*
 * Builds an intent that opens ArchivedChatActivity, with no extras.
 */
package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.home.ArchivedChatActivity;

public class OpenArchiveChatIntent extends EkoIntent {

    public OpenArchiveChatIntent(Context packageContext) {
        super(packageContext, ArchivedChatActivity.class);
    }

}
