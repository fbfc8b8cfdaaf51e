package com.syvavia.Stream.requests;

public enum UserRequestAction implements RPCAction {
    GET_BY_ID("user.getById");

    private final String method;

    UserRequestAction(String method) {
        this.method = method;
    }

    @Override
    public String getMethod() {
        return method;
    }
}
