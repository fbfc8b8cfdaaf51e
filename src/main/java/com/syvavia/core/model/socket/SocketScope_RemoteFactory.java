/*
 * Returns the SocketRemote a SocketScope provides, failing with NullPointerException on null.
 */
package com.syvavia.core.model.socket;

import dagger.internal.Preconditions;

public final class SocketScope_RemoteFactory {
  public static SocketRemote remote(SocketScope instance) {
    return Preconditions.checkNotNullFromProvides(instance.remote());
  }
}
