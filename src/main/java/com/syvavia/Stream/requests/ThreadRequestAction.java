/*
 * Names the thread API's remote procedures; EkoApi.rpc posts each to rpc/{method}.
 */
package com.syvavia.Stream.requests;

public enum ThreadRequestAction implements RPCAction {
    GET_BY_ID("thread.getById");

    private final String method;

    ThreadRequestAction(String method) {
        this.method = method;
    }

    @Override
    public String getMethod() {
        return method;
    }
}
