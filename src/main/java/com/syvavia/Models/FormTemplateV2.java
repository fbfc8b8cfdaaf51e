package com.syvavia.Models;

import com.google.gson.JsonObject;
import com.syvavia.App.RealmLogger;

public class FormTemplateV2 {

    /** Saves the form template's JSON into the local store. */
    public static void saveFormTemplateV2(JsonObject json) {
        RealmLogger.getInstance().executeTransaction(realm -> realm.createOrUpdateObjectFromJson(FormTemplateDBv2.class, json.toString()));
    }
}
