package com.syvavia.contacts.model;

import android.content.Context;

import com.syvavia.App.Eko;
import com.syvavia.config.EkoConfig;

/** Settings of how contacts are shown. */
public class Contacts {

    /** The order of a contact's names. */
    public enum NameSettings {
        FIRST_LAST,
        LAST_FIRST
    }

    /** The network's name order, kept with its configuration; given name first when it has none. */
    public static NameSettings getNameSettings() {
        String stored = Eko.get().getSharedPreferences(EkoConfig.PREFERENCES, Context.MODE_PRIVATE)
                .getString("name_settings", NameSettings.FIRST_LAST.name());
        return NameSettings.valueOf(stored);
    }
}
