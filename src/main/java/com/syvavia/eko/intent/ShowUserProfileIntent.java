package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;

public class ShowUserProfileIntent extends EkoIntent {

    /**
     * The user id is fixed at construction under the key "com.syvavia.eko.USER_ID". This class has
     * no getter for it.
     */
    public ShowUserProfileIntent(Context context, String userId) {
        super(context, ContactProfileActivity.class);
        putExtra("com.syvavia.eko.USER_ID", userId);
    }

}
