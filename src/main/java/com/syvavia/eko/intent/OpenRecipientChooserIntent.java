/*
 * Builds a UserChooserIntent aimed at RecipientChooserActivity and adds an isReturnModel flag. The
 * chained setter writes the flag, and the static getter reads it from the received intent,
 * returning false if it was never set.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.NewGroup.RecipientChooserActivity;

public class OpenRecipientChooserIntent extends UserChooserIntent {

    private static final String IS_RETURN_MODEL = "com.ekocustom.truevworld.intent.extra..isReturnModel";

    public OpenRecipientChooserIntent(Context context) {
        super(context, RecipientChooserActivity.class);
    }

    public static boolean getIsReturnModel(Intent intent) {
        return intent.getBooleanExtra(IS_RETURN_MODEL, false);
    }

    public OpenRecipientChooserIntent setIsReturnModel(boolean value) {
        putExtra(IS_RETURN_MODEL, value);
        return this;
    }

}
