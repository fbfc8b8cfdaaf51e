package com.syvavia.crypto.kms;

import android.content.Context;

import com.syvavia.App.Eko;

/**
 * The key management service's client. It caches the keys it fetched in the "kms_cache" local
 * settings.
 */
public class KMS {
    private static final KMS INSTANCE = new KMS();

    public static KMS get() {
        return INSTANCE;
    }

    public void clearCache() {
        Eko.get().getSharedPreferences("kms_cache", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
