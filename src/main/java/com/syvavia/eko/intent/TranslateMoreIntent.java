/*
 * Builds the intent for ReadMoreTranslationActivity. The message id is attached afterwards through
 * a chainable setter.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.eko.Activities.readmore.ReadMoreTranslationActivity;

public class TranslateMoreIntent extends EkoIntent {

    private final static String MESSAGE_ID = "message_id";

    public TranslateMoreIntent(Context packageContext) {
        super(packageContext, ReadMoreTranslationActivity.class);
    }

    public TranslateMoreIntent addMessageId(String messageId) {
        putExtra(MESSAGE_ID, messageId);
        return this;
    }

    public static String getMessageId(Intent intent) {
        String messageId = intent.getStringExtra(MESSAGE_ID);
        // A missing extra yields an empty string rather than null, so callers never need a null
        // check.
        return messageId == null ? "" : messageId;
    }
}
