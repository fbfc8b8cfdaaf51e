/*
 * A Realm record keyed by uid that links to its user, with getters only.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** The signed-in account. */
public class AccountDB extends RealmObject {
    @PrimaryKey
    private String uid;
    private UserDB user;

    public String getUid() {
        return uid;
    }

    public UserDB getUser() {
        return user;
    }
}
