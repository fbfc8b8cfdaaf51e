package com.syvavia.Models;

/**
 * Commendations on messages.
 */
public class Commendation {

    /** Forgets the commendations cached in memory. The app caches none. */
    public static void clearMaps() {
    }
}
