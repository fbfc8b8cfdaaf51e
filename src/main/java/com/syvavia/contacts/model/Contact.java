package com.syvavia.contacts.model;

import android.text.TextUtils;

import com.syvavia.Models.UserDB;

/** A user as the people lists show them: an id and a name written as the network's settings say. */
public class Contact {
    private final String _id;
    private final String firstname;
    private final String lastname;

    public Contact(UserDB user) {
        _id = user.get_id();
        firstname = user.getFirstname();
        lastname = user.getLastname();
    }

    public String get_id() {
        return _id;
    }

    /** The given and family names in the settings' order, leaving out a missing one. */
    public String getName(Contacts.NameSettings settings) {
        String first = settings == Contacts.NameSettings.LAST_FIRST ? lastname : firstname;
        String second = settings == Contacts.NameSettings.LAST_FIRST ? firstname : lastname;
        if (TextUtils.isEmpty(first)) {
            return TextUtils.isEmpty(second) ? "" : second;
        }
        return TextUtils.isEmpty(second) ? first : first + " " + second;
    }
}
