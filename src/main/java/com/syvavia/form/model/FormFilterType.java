package com.syvavia.form.model;

/** The filters of the forms list; each is also the state a form has under it. */
public enum FormFilterType {
    ALL("all"),
    AWAITING("awaiting"),
    COMPLETED("completed");

    private final String filterKey;

    FormFilterType(String filterKey) {
        this.filterKey = filterKey;
    }

    public String getFilterKey() {
        return filterKey;
    }

    /** The filter of the key; null for an unknown one. */
    public static FormFilterType fromKeyString(String key) {
        for (FormFilterType type : values()) {
            if (type.filterKey.equals(key)) {
                return type;
            }
        }
        return null;
    }
}
