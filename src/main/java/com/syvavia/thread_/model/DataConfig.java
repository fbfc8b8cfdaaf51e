/*
 * Maps each supported Realm model class to the RPC action used to fetch it and a duration value;
 * fromClazz looks up the entry for a class.
 */
package com.syvavia.thread_.model;

import com.syvavia.Models.FormDBv2;
import com.syvavia.Models.FormTemplateDBv2;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Models.UserDB;
import com.syvavia.Stream.requests.FormRequestAction;
import com.syvavia.Stream.requests.GroupRequestAction;
import com.syvavia.Stream.requests.MessageRequestAction;
import com.syvavia.Stream.requests.RPCAction;
import com.syvavia.Stream.requests.ThreadRequestAction;
import com.syvavia.Stream.requests.UserRequestAction;

import io.realm.RealmObject;

/**
 * All six entries use 1000 as their duration.
 */
public enum DataConfig {
    THREAD(ThreadDB.class, ThreadRequestAction.GET_BY_ID, 1000),
    GROUP(GroupDB.class, GroupRequestAction.GET_BY_ID, 1000),
    MESSAGE(MessageDB.class, MessageRequestAction.GET_BY_ID, 1000),
    USER(UserDB.class, UserRequestAction.GET_BY_ID, 1000),
    /**
     * Form templates are fetched with GET_TEMPLATES rather than a by-id action like the other
     * entries.
     */
    FORM_TEMPLATE(FormTemplateDBv2.class, FormRequestAction.GET_TEMPLATES, 1000),
    FORM(FormDBv2.class, FormRequestAction.GET_BY_ID, 1000);

    private Class<? extends RealmObject> clazz;
    private RPCAction action;
    private long duration;

    DataConfig(Class<? extends RealmObject> clazz, RPCAction action, long duration) {
        this.clazz = clazz;
        this.action = action;
        this.duration = duration;
    }

    /**
     * Matches by exact class equality, so a subclass of a listed model is not found; any class not
     * listed returns null, which callers must handle.
     */
    public static DataConfig fromClazz(Class<?> clazz) {
        if (ThreadDB.class.equals(clazz))
            return THREAD;
        else if (GroupDB.class.equals(clazz))
            return GROUP;
        else if (MessageDB.class.equals(clazz))
            return MESSAGE;
        else if (UserDB.class.equals(clazz))
            return USER;
        else if (FormTemplateDBv2.class.equals(clazz))
            return FORM_TEMPLATE;
        else if (FormDBv2.class.equals(clazz))
            return FORM;

        return null;
    }

    public Class<? extends RealmObject> getClazz() {
        return clazz;
    }

    public RPCAction getAction() {
        return action;
    }

    public long getDuration() {
        return duration;
    }
}
