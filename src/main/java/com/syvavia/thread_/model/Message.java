package com.syvavia.thread_.model;

import com.google.gson.JsonObject;
import com.syvavia.App.RealmLogger;
import com.syvavia.Models.MessageDB;

public class Message {

    /** Saves the message's JSON into the local store. */
    public static void createOrUpdate(JsonObject json) {
        RealmLogger.getInstance().executeTransaction(realm -> realm.createOrUpdateObjectFromJson(MessageDB.class, json.toString()));
    }
}
