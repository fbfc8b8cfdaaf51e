/*
 * Gives each app setting as an RxSharedPreferences Preference over the private "eko" store, so
 * callers can read, write or observe it; a setting never written reads as empty string, false or
 * 0.
 */
package com.syvavia.data.preferences;

import android.content.Context;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.syvavia.App.Eko;

/**
 * The app's local settings, each one a preference of the "eko" store.
 */
public class EkoSharedPreferences {

    /**
     * Each call builds a new wrapper over the same named store, fetched through the app context
     * that Eko.get() returns.
     */
    private static RxSharedPreferences store() {
        return RxSharedPreferences.create(Eko.get().getSharedPreferences("eko", Context.MODE_PRIVATE));
    }

    /**
     * Empty until a user id is stored; the socket requests send whatever this holds as userId.
     */
    public static Preference<String> myUserId() {
        return store().getString("my_user_id", "");
    }

    public static Preference<String> getPinLockKey() {
        return store().getString("pin_lock_key", "");
    }

    public static Preference<Boolean> getEnablePin() {
        return store().getBoolean("enable_pin", false);
    }

    public static Preference<Integer> actionColor() {
        return store().getInteger("action_color", 0);
    }

    public static Preference<String> adminPanelUrl() {
        return store().getString("admin_panel_url", "");
    }

    public static Preference<Boolean> hasAcceptedLegalAgreement() {
        return store().getBoolean("has_accepted_legal_agreement", false);
    }

    public static Preference<Integer> getRecentFormCount() {
        return store().getInteger("recent_form_count", 0);
    }

    public static Preference<Integer> getRecentTaskCount() {
        return store().getInteger("recent_task_count", 0);
    }

    public static Preference<Integer> newChatRoomAccessCount() {
        return store().getInteger("new_chat_room_access_count", 0);
    }
}
