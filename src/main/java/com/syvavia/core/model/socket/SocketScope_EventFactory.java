/*
 * Returns the SocketLiveEvent a SocketScope provides, failing with NullPointerException if the
 * module returns null.
 */
package com.syvavia.core.model.socket;

import android.app.Application;

import dagger.internal.Preconditions;

public final class SocketScope_EventFactory {
  public static SocketLiveEvent event(SocketScope instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.event(application));
  }
}
