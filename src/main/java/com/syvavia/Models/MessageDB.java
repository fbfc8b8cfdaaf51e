/*
 * A Realm record of a message, holding just its key.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MessageDB extends RealmObject {
    @PrimaryKey
    private String _id;
}
