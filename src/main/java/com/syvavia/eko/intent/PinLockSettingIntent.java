/*
 * Builds an intent for PinLockSettingActivityV2 with one boolean show-dialog-detail flag.
 * setShowDialog writes the flag, and the static isShowDialog reads it and returns false when it is
 * absent. Its key differs from the one OpenPinLockIntent uses, so the two flags do not collide.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.crypto.pinlock.activity.PinLockSettingActivityV2;

public class PinLockSettingIntent extends EkoIntent {

    private static final String KEY_SHOW_DIALOG_DETAIL = "com.ekocustom.truevworld.intent.extra.show_dialog_detail";

    public PinLockSettingIntent(Context context) {
        super(context, PinLockSettingActivityV2.class);
    }

    public static boolean isShowDialog(Intent intent) {
        return intent.getBooleanExtra(KEY_SHOW_DIALOG_DETAIL, false);
    }

    public PinLockSettingIntent setShowDialog(boolean isShow) {
        putExtra(KEY_SHOW_DIALOG_DETAIL, isShow);
        return this;
    }

}
