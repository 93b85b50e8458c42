package com.mobile.auth.gatewayauth.manager;

/**
 * Stand-in for the Alibaba number-auth SDK (not served here): the outcome of a carrier request.
 */
public interface RequestCallback<S, F> {

    void onSuccess(S result);

    void onFailed(F failure);
}
