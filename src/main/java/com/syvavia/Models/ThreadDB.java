package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A topic thread inside a chat. */
public class ThreadDB extends RealmObject {
    @PrimaryKey
    private String _id;

    public String get_id() {
        return _id;
    }
}
