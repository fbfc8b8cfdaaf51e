/*
 * Names the user API's remote procedures; EkoApi.rpc posts each method name to rpc/{method} on the
 * API address.
 */
package com.syvavia.Stream.requests;

public enum UserRequestAction implements RPCAction {
    GET_BY_ID("user.getById"),
    /** How many other users are online. */
    GET_ONLINE_COUNT("user.getOnlineCount"),
    GET_CHECK_IN_SETTINGS("user.getCheckInSettings");

    private final String method;

    UserRequestAction(String method) {
        this.method = method;
    }

    @Override
    public String getMethod() {
        return method;
    }
}
