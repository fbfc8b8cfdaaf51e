package com.syvavia.notification;

import android.content.Context;

import com.syvavia.App.Eko;

/**
 * The unread counts the app shows as badges, kept in the "badges" local settings.
 */
public class BadgesSingleton {
    private static final BadgesSingleton INSTANCE = new BadgesSingleton();

    public static BadgesSingleton getInstance() {
        return INSTANCE;
    }

    public void clearAllBadgeCount() {
        Eko.get().getSharedPreferences("badges", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
