package com.syvavia.App;

/**
 * The app's analytics.
 */
public class EkoAnalytics {
    private static final EkoAnalytics INSTANCE = new EkoAnalytics();

    public static EkoAnalytics getInstance() {
        return INSTANCE;
    }

    /** Sends the pending events. The app records none, so nothing is pending. */
    public void flush() {
    }
}
