package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserDB extends RealmObject {
    @PrimaryKey
    private String _id;
    /** How long the PIN lock stays suspended after failed attempts, in milliseconds; 0 when not suspended. */
    private long pinLockSuspensionTime;
    private String firstname;
    private String lastname;

    public String get_id() {
        return _id;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public long getPinLockSuspensionTime() {
        return pinLockSuspensionTime;
    }

    public void setPinLockSuspensionTime(long pinLockSuspensionTime) {
        this.pinLockSuspensionTime = pinLockSuspensionTime;
    }
}
