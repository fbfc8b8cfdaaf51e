/*
 * Builds an intent for PeopleOfDepartmentActivity that carries a tag id and a departments name as
 * string extras. The setters chain on the instance, and the static getters read the same private
 * keys from the received intent.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.eko.Activities.PeopleOfDepartmentActivity;

public class OpenPeopleOfDepartmentsIntent extends EkoIntent {

    private static final String TAG_ID = "tag_id";
    private static final String DEPARTMENTS_NAME = "departments_name";

    public OpenPeopleOfDepartmentsIntent(Context context) {
        super(context, PeopleOfDepartmentActivity.class);

    }

    public OpenPeopleOfDepartmentsIntent setTagId(String id) {
        putExtra(TAG_ID, id);
        return this;
    }

    public static String getTagId(Intent intent) {
        // A missing extra comes back as an empty string, so callers of this getter and of
        // getDepartmentsName never receive null.
        String tagId = intent.getStringExtra(TAG_ID);
        return tagId == null ? "" : tagId;
    }

    public static String getDepartmentsName(Intent intent) {
        String name = intent.getStringExtra(DEPARTMENTS_NAME);
        return name == null ? "" : name;
    }

    public OpenPeopleOfDepartmentsIntent setDepartmentsName(String name) {
        putExtra(DEPARTMENTS_NAME, name);
        return this;
    }

}
