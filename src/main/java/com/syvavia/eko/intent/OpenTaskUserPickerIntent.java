/*
 * Builds an intent for a UserPickerActivity subclass, TaskCreateUserPickerActivity by default,
 * that carries the ids of users already selected as a string array list extra. The array overload
 * copies the ids into an ArrayList and delegates to the list overload, so both overloads store
 * under the key that the static getter reads.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.chatv2.ui.activity.UserPickerActivity;
import com.syvavia.task.ui.activity.TaskCreateUserPickerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OpenTaskUserPickerIntent extends EkoIntent {

    private static final String EXTRA_SELECTED_USER = "com.ekocustom.truevworld.intent.extra..selectedUser";

    public OpenTaskUserPickerIntent(Context context, Class<? extends UserPickerActivity> clz) {
        super(context, clz);
    }

    public OpenTaskUserPickerIntent(Context context) {
        super(context, TaskCreateUserPickerActivity.class);
    }

    public OpenTaskUserPickerIntent setSelectedUserIds(ArrayList<String> uids) {
        putStringArrayListExtra(EXTRA_SELECTED_USER, uids);
        return this;
    }

    public OpenTaskUserPickerIntent setSelectedUserIds(String[] uids) {
        // Arrays.asList returns a fixed-size list that is not an ArrayList, so the ids are copied
        // into one. A null array throws NullPointerException here.
        List<String> list = Arrays.asList(uids);
        ArrayList<String> arr = new ArrayList<>(list);
        setSelectedUserIds(arr);
        return this;
    }

    public static List<String> getSelectedUserIds(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_USER);
    }
}
