package com.syvavia.Models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A chat: its type, its flags as the chat list filters them, and its members. */
public class GroupDB extends RealmObject {
    @PrimaryKey
    private String _id;
    private String type;
    private boolean isArchived;
    private boolean isPartOfGroup;
    private boolean isEnabled;
    private boolean deleted;
    private boolean isPinned;
    private long lastActivity;
    private RealmList<UserDB> users;
    /** The address of the chat's picture; empty when it has none. */
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
