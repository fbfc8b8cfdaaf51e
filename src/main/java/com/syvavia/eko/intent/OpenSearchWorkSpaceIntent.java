/*
 * Builds an intent for SearchWorkSpaceActivity that carries a group id under the literal key
 * com.syvavia.eko.GROUP_ID.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.eko.Activities.SearchWorkSpaceActivity;

public class OpenSearchWorkSpaceIntent extends EkoIntent {

    public OpenSearchWorkSpaceIntent(Context context) {
        super(context, SearchWorkSpaceActivity.class);
    }

    public OpenSearchWorkSpaceIntent setGroupId(String id) {
        putExtra("com.syvavia.eko.GROUP_ID", id);
        return this;
    }

    public static String getGroupId(Intent intent) {
        // Both methods must use the same literal key, and an absent id comes back as an empty
        // string.
        String id = intent.getStringExtra("com.syvavia.eko.GROUP_ID");
        return id == null ? "" : id;
    }

}
