package com.syvavia.thread_.model;

import com.google.gson.JsonObject;
import com.syvavia.App.RealmLogger;
import com.syvavia.Models.UserDB;

public class User {

    /** Saves the user's JSON into the local store. */
    public static void createOrUpdate(JsonObject json) {
        RealmLogger.getInstance().executeTransaction(realm -> realm.createOrUpdateObjectFromJson(UserDB.class, json.toString()));
    }
}
