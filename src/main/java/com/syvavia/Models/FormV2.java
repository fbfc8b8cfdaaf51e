package com.syvavia.Models;

import com.google.gson.JsonObject;
import com.syvavia.App.RealmLogger;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;

import java.util.List;

public class FormV2 {

    /** Saves the form's JSON into the local store and gives the saved form. */
    public static FormDBv2 saveJsonObjectDataResultToFormDBv2(JsonObject json) {
        FormDBv2[] saved = new FormDBv2[1];
        RealmLogger.getInstance().executeTransaction(realm -> saved[0] = realm.createOrUpdateObjectFromJson(FormDBv2.class, json.toString()));
        return saved[0];
    }

    /** True until the signed-in user has opened the form. */
    public static boolean isUnread(FormDBv2 form) {
        return form.getReadBy() == null || !form.getReadBy().contains(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId());
    }

    /** The due date of the form's current tier; null when that tier or its date is missing. */
    public static Long getDuedateFromCurrentTier(FormDBv2 form) {
        FormResponseTierDB tier = currentTier(form);
        return tier == null ? null : tier.getDueDate();
    }

    /** True when the signed-in user responds in the current tier and has not responded yet. */
    public static boolean isWaitingMyAction(FormDBv2 form) {
        FormResponseTierDB tier = currentTier(form);
        if (tier == null || tier.getResponders() == null) {
            return false;
        }
        for (FormResponderDB responder : tier.getResponders()) {
            if (EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId().equals(responder.getUserId()) && !responder.isResponded()) {
                return true;
            }
        }
        return false;
    }

    private static FormResponseTierDB currentTier(FormDBv2 form) {
        List<FormResponseTierDB> tiers = form.getResponseTiers();
        int index = form.getCurrentTierNumber() - 1;
        return tiers == null || index < 0 || index >= tiers.size() ? null : tiers.get(index);
    }
}
