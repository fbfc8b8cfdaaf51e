package com.syvavia.form.model;

import androidx.core.content.ContextCompat;

import com.syvavia.App.Eko;
import com.syvavia.eko.R;

/** A form's status, with the colours of its badge. */
public enum FormStatusType {
    DRAFTED("drafted", R.color.secondary_text, R.color.form_status_drafted_bg),
    SUBMITTED("submitted", R.color.form_status_submitted, R.color.form_status_submitted_bg),
    APPROVED("approved", R.color.form_status_approved, R.color.form_status_approved_bg),
    DENIED("denied", R.color.form_overdue, R.color.form_status_denied_bg);

    private final String key;
    private final int colorRes;
    private final int colorBGRes;

    FormStatusType(String key, int colorRes, int colorBGRes) {
        this.key = key;
        this.colorRes = colorRes;
        this.colorBGRes = colorBGRes;
    }

    /** The status of the key; null for an unknown one. */
    public static FormStatusType fromKeyString(String key) {
        for (FormStatusType type : values()) {
            if (type.key.equals(key)) {
                return type;
            }
        }
        return null;
    }

    /** The badge's background colour; a draft's for an unknown status. */
    public static int getColorStatusBG(String status) {
        return ContextCompat.getColor(Eko.get(), orDrafted(status).colorBGRes);
    }

    /** The badge's icon colour; a draft's for an unknown status. */
    public static int getColorStatus(String status) {
        return ContextCompat.getColor(Eko.get(), orDrafted(status).colorRes);
    }

    private static FormStatusType orDrafted(String status) {
        FormStatusType type = fromKeyString(status);
        return type == null ? DRAFTED : type;
    }
}
