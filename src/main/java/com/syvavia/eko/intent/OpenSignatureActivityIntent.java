/*
 * Builds an intent for FormSignatureActivity that carries the details of one form signature field:
 * form and action ids, label, type, value, index, whether a signature is required, a confirm
 * message and a reason. Each value has a chained setter on the instance and a static getter that
 * reads the same private key from the received intent. The sender and receiver agree on keys only
 * through these constants.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.FormSignatureActivity;

public class OpenSignatureActivityIntent extends EkoIntent {

    private static final String KEY_FORM_ID = "com.ekocustom.truevworld.intent.extra.form_id";
    private static final String KEY_ACTION_ID = "com.ekocustom.truevworld.intent.extra.action_id";
    private static final String KEY_LABEL = "com.ekocustom.truevworld.intent.extra.label";
    private static final String KEY_TYPE = "com.ekocustom.truevworld.intent.extra.type";
    private static final String KEY_INDEX = "com.ekocustom.truevworld.intent.extra.index";
    private static final String KEY_SIGNATURE_REQUIRE = "com.ekocustom.truevworld.intent.extra.signature_require";
    private static final String KEY_CONFIRM_MESSAGE = "com.ekocustom.truevworld.intent.extra.confirm_msg";
    private static final String KEY_VALUE = "com.ekocustom.truevworld.intent.extra.value";
    private static final String KEY_REASON = "com.ekocustom.truevworld.intent.extra.reason";


    public OpenSignatureActivityIntent(Context context) {
        super(context, FormSignatureActivity.class);
    }

    public OpenSignatureActivityIntent setFormId(String formId) {
        putExtra(KEY_FORM_ID, formId);
        return this;
    }

    public static String getFormId(Intent intent) {
        // This getter returns null when the extra is missing. The same holds for every String
        // getter in this class, and none of them substitutes a default.
        return intent.getStringExtra(KEY_FORM_ID);
    }

    public OpenSignatureActivityIntent setActionId(String actionId) {
        putExtra(KEY_ACTION_ID, actionId);
        return this;
    }

    public static String getActionId(Intent intent) {
        return intent.getStringExtra(KEY_ACTION_ID);
    }

    public OpenSignatureActivityIntent setLabel(String label) {
        putExtra(KEY_LABEL, label);
        return this;
    }

    public static String getLabel(Intent intent) {
        return intent.getStringExtra(KEY_LABEL);
    }

    // Stores the type as an extra instead of the intent's MIME type.
    @Override
    public OpenSignatureActivityIntent setType(String type) {
        // Because this method is an override, a caller that reaches it through a supertype
        // reference also gets the extra-writing behaviour instead of the superclass one.
        putExtra(KEY_TYPE, type);
        return this;
    }

    public static String getType(Intent intent) {
        // Reads only the extra written by setType above, not the intent's MIME type.
        return intent.getStringExtra(KEY_TYPE);
    }

    public OpenSignatureActivityIntent setValue(String value) {
        putExtra(KEY_VALUE, value);
        return this;
    }

    public static String getValue(Intent intent) {
        return intent.getStringExtra(KEY_VALUE);
    }
    public OpenSignatureActivityIntent setIndex(int index) {
        putExtra(KEY_INDEX, index);
        return this;
    }

    public static int getIndex(Intent intent) {
        // Defaults to 0 when no index was stored, so a missing index cannot be told apart from
        // index 0.
        return intent.getIntExtra(KEY_INDEX, 0);
    }

    public OpenSignatureActivityIntent setSignatureRequire(boolean value) {
        putExtra(KEY_SIGNATURE_REQUIRE, value);
        return this;
    }

    public static boolean getIsSignatureRequire(Intent intent) {
        // Defaults to false, so a signature counts as not required unless
        // setSignatureRequire(true) was called.
        return intent.getBooleanExtra(KEY_SIGNATURE_REQUIRE, false);
    }

    public OpenSignatureActivityIntent setConfirmMessage(String confirmMessage) {
        putExtra(KEY_CONFIRM_MESSAGE, confirmMessage);
        return this;
    }

    public static String getConfirmMessage(Intent intent) {
        return intent.getStringExtra(KEY_CONFIRM_MESSAGE);
    }

    public OpenSignatureActivityIntent setReason(String reason) {
        putExtra(KEY_REASON, reason);
        return this;
    }

    public static String getReason(Intent intent) {
        return intent.getStringExtra(KEY_REASON);
    }
}
