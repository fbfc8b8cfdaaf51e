package com.syvavia.Models;

import com.syvavia.data.preferences.EkoSharedPreferences;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A chat: its type, its flags as the chat list filters them, and its members. */
public class GroupDB extends RealmObject {
    @PrimaryKey
    private String _id;
    private String type;
    private String name;
    private boolean isArchived;
    private boolean isPartOfGroup;
    private boolean isEnabled;
    private boolean deleted;
    private boolean isPinned;
    private long lastActivity;
    private RealmList<UserDB> users;
    /** The address of the chat's picture; empty when it has none. */
    private String avatar;
    /** When the other member of a direct chat was last seen, in milliseconds; 0 when unknown. */
    private long lastSeen;

    public String getId() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public long getLastSeen() {
        return lastSeen;
    }

    /** The other member of a direct chat; null for other chats. */
    public String getDirectUserId() {
        if (!GroupType.DIRECT.name().equals(type) || users == null) return null;
        for (UserDB user : users) {
            if (!user.get_id().equals(EkoSharedPreferences.myUserId().get())) return user.get_id();
        }
        return null;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
