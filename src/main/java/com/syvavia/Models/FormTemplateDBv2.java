/*
 * A Realm record of a form template, keyed by id.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FormTemplateDBv2 extends RealmObject {
    @PrimaryKey
    private String id;
}
