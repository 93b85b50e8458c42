package com.welbetor.usedcars.model;

/**
 * Qiniu upload token from files/accessToken. apiHost is the public prefix of uploaded files: a file
 * stored under key is served at apiHost + "/" + key.
 */
public class AccessToken {
    private String token;
    private String apiHost;

    public AccessToken() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getApiHost() {
        return apiHost;
    }

    public void setApiHost(String apiHost) {
        this.apiHost = apiHost;
    }
}
