package com.syvavia.Stream.requests;

public enum GroupRequestAction implements RPCAction {
    GET_BY_ID("group.getById");

    private final String method;

    GroupRequestAction(String method) {
        this.method = method;
    }

    @Override
    public String getMethod() {
        return method;
    }
}
