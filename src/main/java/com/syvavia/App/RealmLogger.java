package com.syvavia.App;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Holds the configurations of the app's two Realms: the main one and the cache.
 */
public class RealmLogger {
    private static final RealmConfiguration CONFIG = new RealmConfiguration.Builder().name("eko.realm").build();
    private static final RealmConfiguration CACHE_CONFIG = new RealmConfiguration.Builder().name("eko-cache.realm").build();

    public static RealmConfiguration getConfig() {
        return CONFIG;
    }

    public static RealmConfiguration getCacheConfig() {
        return CACHE_CONFIG;
    }

    public static Realm getInstance() {
        return Realm.getInstance(CONFIG);
    }
}
