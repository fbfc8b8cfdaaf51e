package com.syvavia.thread_.model;

import com.google.gson.JsonObject;
import com.syvavia.App.RealmLogger;
import com.syvavia.Models.ThreadDB;

public class Thread {

    /** Saves the thread's JSON into the local store. */
    public static void createOrUpdate(JsonObject json) {
        RealmLogger.getInstance().executeTransaction(realm -> realm.createOrUpdateObjectFromJson(ThreadDB.class, json.toString()));
    }
}
