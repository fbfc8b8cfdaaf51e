package com.syvavia.recents.model;

import com.google.gson.JsonObject;
import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupDB;

import timber.log.Timber;

public class Group {

    /**
     * Saves the group's JSON, with the users it holds, into the local store; a group that cannot
     * be saved is logged and left out.
     */
    public static void safelyCreateOrUpdate(JsonObject json) {
        try {
            RealmLogger.getInstance().executeTransaction(realm -> realm.createOrUpdateObjectFromJson(GroupDB.class, json.toString()));
        } catch (RuntimeException e) {
            Timber.e(e, "group not saved");
        }
    }
}
