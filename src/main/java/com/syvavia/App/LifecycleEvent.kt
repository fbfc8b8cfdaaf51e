package com.syvavia.App

/** The app's moves between foreground and background, as SyvaViaLifecycleListener publishes them. */
enum class LifecycleEvent {
    APP_WAS_RESUMED,
    APP_WENT_TO_FOREGROUND,
    APP_WENT_TO_BACKGROUND
}
