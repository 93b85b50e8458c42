package com.hjq.http.config;

/**
 * Stand-in for EasyHttp (not served here): the description of one request, as the app's
 * IRequestHandler receives it.
 */
public interface IRequestApi {

    /**
     * The request path, relative to the configured server or absolute.
     */
    String getApi();
}
