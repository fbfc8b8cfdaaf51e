package com.syvavia.Stream.requests;

public enum GroupRequestAction implements RPCAction {
    GET_BY_ID("group.getById"),
    /** A page of the user's chats, most recent first. */
    GET_LIST("group.getList"),
    GET_PINNED("group.getPinned");

    private final String method;

    GroupRequestAction(String method) {
        this.method = method;
    }

    @Override
    public String getMethod() {
        return method;
    }
}
