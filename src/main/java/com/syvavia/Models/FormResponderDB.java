package com.syvavia.Models;

import io.realm.RealmObject;

/** A user who responds in a form's tier, and whether they have responded yet. */
public class FormResponderDB extends RealmObject {
    private String userId;
    private boolean responded;

    public String getUserId() {
        return userId;
    }

    public boolean isResponded() {
        return responded;
    }
}
