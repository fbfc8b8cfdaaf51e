/*
 * A Realm record of a sent form, keyed by id and filled from the server's JSON by FormV2. FormV2
 * reads its tier fields to find the current tier's due date and whether the signed-in user still
 * has to respond. The class has getters only.
 */
package com.syvavia.Models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A form sent from a template, with its approval tiers. */
public class FormDBv2 extends RealmObject {
    @PrimaryKey
    private String id;
    private String templateId;
    private String name;
    private String senderUserId;
    private String status;
    private String stateForFilter;
    /**
     * A boxed Long, so it can be null.
     */
    private Long dueDate;
    private boolean isMyCurrentTier;
    private int tierSize;
    /**
     * FormV2 uses this minus one as the index into responseTiers: with 3 tiers, 2 picks
     * responseTiers.get(1), while 0 or 4 means no current tier.
     */
    private int currentTierNumber;
    /** The approval tiers in order; currentTierNumber counts from 1. */
    private RealmList<FormResponseTierDB> responseTiers;
    /** The users who have opened the form. */
    private RealmList<String> readBy;

    public String getId() {
        return id;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getName() {
        return name;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public String getStatus() {
        return status;
    }

    public String getStateForFilter() {
        return stateForFilter;
    }

    public Long getDueDate() {
        return dueDate;
    }

    public boolean isMyCurrentTier() {
        return isMyCurrentTier;
    }

    public int getTierSize() {
        return tierSize;
    }

    public int getCurrentTierNumber() {
        return currentTierNumber;
    }

    public RealmList<FormResponseTierDB> getResponseTiers() {
        return responseTiers;
    }

    public RealmList<String> getReadBy() {
        return readBy;
    }
}
