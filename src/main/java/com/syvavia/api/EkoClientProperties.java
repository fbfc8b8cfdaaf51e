package com.syvavia.api;

import android.content.Context;

import com.syvavia.App.Eko;
import com.syvavia.core.ClientProperties;
import com.syvavia.eko.R;

/**
 * The app's client properties. The API address is a local setting, "api_url" in the "eko_client"
 * preferences, and the app's default address when that is not set.
 */
public class EkoClientProperties implements ClientProperties {
    public static final String PREFERENCES = "eko_client";
    public static final String API_URL = "api_url";

    public String getApiUrl() {
        Context context = Eko.get();
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getString(API_URL, context.getString(R.string.api_url));
    }
}
