package com.syvavia.Models;

import io.realm.RealmList;
import io.realm.RealmObject;

/** One approval tier of a form: who responds in it, and by when. */
public class FormResponseTierDB extends RealmObject {
    private Long dueDate;
    private RealmList<FormResponderDB> responders;

    public Long getDueDate() {
        return dueDate;
    }

    public RealmList<FormResponderDB> getResponders() {
        return responders;
    }
}
