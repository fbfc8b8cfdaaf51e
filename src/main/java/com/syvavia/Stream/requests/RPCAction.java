package com.syvavia.Stream.requests;

/** A remote procedure of the app's API. */
public interface RPCAction {
    String getMethod();
}
