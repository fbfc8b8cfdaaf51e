package com.syvavia.Models;

import com.google.gson.JsonObject;
import com.syvavia.App.RealmLogger;

public class FormV2 {

    /** Saves the form's JSON into the local store and gives the saved form. */
    public static FormDBv2 saveJsonObjectDataResultToFormDBv2(JsonObject json) {
        FormDBv2[] saved = new FormDBv2[1];
        RealmLogger.getInstance().executeTransaction(realm -> saved[0] = realm.createOrUpdateObjectFromJson(FormDBv2.class, json.toString()));
        return saved[0];
    }
}
