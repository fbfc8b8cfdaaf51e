/*
 * Builds an intent that opens the add-group-detail screen with an array of user ids. getUserIds
 * reads the ids back on the receiving side.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.chatv2.ui.activity.AddGroupDetailActivity;
import com.syvavia.chatv2.ui.activity.AddGroupDetailActivityV2;

public class AddGroupDetailIntent extends EkoIntent {

    private static final String ADD_GROUP_DETAIL_EXTRA = "ADD_GROUP_DETAIL_EXTRA";
    /**
     * Both constructors store under this one derived key, so getUserIds works whichever activity
     * was chosen.
     */
    private static final String EXTRA_USER_IDS = ADD_GROUP_DETAIL_EXTRA + "EXTRA_USER_IDS";

    public AddGroupDetailIntent(Context packageContext, String[] userIdList) {
        super(packageContext, AddGroupDetailActivity.class);
        putExtra(EXTRA_USER_IDS, userIdList);
    }

    /**
     * Calling this overload, with either flag value, targets AddGroupDetailActivityV2.
     */
    public AddGroupDetailIntent(Context packageContext, String[] userIdList, boolean newDesign) {
        super(packageContext, AddGroupDetailActivityV2.class);
        putExtra(EXTRA_USER_IDS, userIdList);
    }

    /**
     * Returns null when the intent has no such extra.
     */
    public static String[] getUserIds(Intent intent) {
        return intent.getStringArrayExtra(EXTRA_USER_IDS);
    }
}
