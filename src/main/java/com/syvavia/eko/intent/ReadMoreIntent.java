/*
 * Builds an intent for ReadMoreActivity that carries one message id. The static getter reads it
 * back and substitutes an empty string when none was added, so callers need no null check.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.eko.Activities.readmore.ReadMoreActivity;

public class ReadMoreIntent extends EkoIntent {

    private static final String MESSAGE_ID = "message_id";

    public ReadMoreIntent(Context context) {
        super(context, ReadMoreActivity.class);
    }

    public ReadMoreIntent addMessageId(String id) {
        putExtra(MESSAGE_ID, id);
        return this;
    }

    public static String getMessageId(Intent intent) {
        String messageId = intent.getStringExtra(MESSAGE_ID);
        return messageId == null ? "" : messageId;
    }
}
