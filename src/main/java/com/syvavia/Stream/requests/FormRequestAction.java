/*
 * Names the form API's remote procedures; EkoApi.rpc posts each method name to rpc/{method} on the
 * API address.
 */
package com.syvavia.Stream.requests;

public enum FormRequestAction implements RPCAction {
    GET_TEMPLATES("form.getTemplates"),
    GET_BY_ID("form.getById"),
    QUERY_HOME_PAGE("form.queryHomePage");

    private final String method;

    FormRequestAction(String method) {
        this.method = method;
    }

    @Override
    public String getMethod() {
        return method;
    }
}
