/*
 * Names the banner API's remote procedures; EkoApi.rpc posts each to rpc/{method}.
 */
package com.syvavia.Stream.requests;

public enum BannerRequestAction implements RPCAction {
    GET_LIST("banner.getList");

    private final String method;

    BannerRequestAction(String method) {
        this.method = method;
    }

    @Override
    public String getMethod() {
        return method;
    }
}
