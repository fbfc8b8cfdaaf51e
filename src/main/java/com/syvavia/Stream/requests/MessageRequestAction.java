/*
 * Names the message API's remote procedures; EkoApi.rpc posts each to rpc/{method}.
 */
package com.syvavia.Stream.requests;

public enum MessageRequestAction implements RPCAction {
    GET_BY_ID("message.getById");

    private final String method;

    MessageRequestAction(String method) {
        this.method = method;
    }

    @Override
    public String getMethod() {
        return method;
    }
}
