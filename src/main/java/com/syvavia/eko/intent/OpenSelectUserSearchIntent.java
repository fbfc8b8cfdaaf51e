/*
 * Builds a UserChooserIntent aimed at FormSelectUserSearchActivity that carries a toolbar title
 * string and an isReturnModel flag. The chained setters write the extras, and the static getters
 * read them from the received intent.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.FormSelectUserSearchActivity;

public class OpenSelectUserSearchIntent extends UserChooserIntent {

    private static final String TITLE_TOOLBAR = "com.ekocustom.truevworld.intent.extra..titleToolbar";
    /**
     * This key has the same string as the isReturnModel key in OpenRecipientChooserIntent, so
     * either class's getter reads a flag written by the other class.
     */
    private static final String IS_RETURN_MODEL = "com.ekocustom.truevworld.intent.extra..isReturnModel";


    public OpenSelectUserSearchIntent(Context context) {
        super(context, FormSelectUserSearchActivity.class);
    }

    public static String getTitleToolbar(Intent intent) {
        return intent.getStringExtra(TITLE_TOOLBAR);
    }

    public OpenSelectUserSearchIntent setTitleToolbar(String title) {
        putExtra(TITLE_TOOLBAR, title);
        return this;
    }

    public static boolean getIsReturnModel(Intent intent) {
        return intent.getBooleanExtra(IS_RETURN_MODEL, false);
    }

    public OpenSelectUserSearchIntent setIsReturnModel(boolean isReturnModel) {
        putExtra(IS_RETURN_MODEL, isReturnModel);
        return this;
    }
}
