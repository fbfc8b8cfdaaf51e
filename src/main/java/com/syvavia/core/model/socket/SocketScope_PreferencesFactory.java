/*
 * Returns the socket preference store a SocketScope builds for the given application; a null
 * result fails with NullPointerException instead of being returned.
 */
package com.syvavia.core.model.socket;

import android.app.Application;

import dagger.internal.Preconditions;

public final class SocketScope_PreferencesFactory {
  public static SocketPreferenceStore preferences(SocketScope instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.preferences(application));
  }
}
