package com.hjq.http.config;

/**
 * Stand-in for EasyHttp (not served here): the server that relative request paths are resolved
 * against.
 */
public class RequestServer {

    private final String mHost;

    public RequestServer(String host) {
        mHost = host;
    }

    public String getHost() {
        return mHost;
    }
}
