package com.hjq.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.RequestServer;

import okhttp3.OkHttpClient;

/**
 * Stand-in for EasyHttp (not served here): the process-wide request settings. Built with
 * {@link #with(OkHttpClient)}, made current by {@link #into()}.
 */
public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    private final OkHttpClient mClient;
    private RequestServer mServer;
    private IRequestHandler mHandler;
    private boolean mLogEnabled;
    private int mRetryCount;

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    /**
     * The settings made current by into(), or null if there are none yet.
     */
    public static EasyConfig getInstance() {
        return sConfig;
    }

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public EasyConfig setServer(RequestServer server) {
        mServer = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        mHandler = handler;
        return this;
    }

    public EasyConfig setLogEnabled(boolean enabled) {
        mLogEnabled = enabled;
        return this;
    }

    /**
     * How many times a request that failed with an I/O error is tried again.
     */
    public EasyConfig setRetryCount(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("The retry count must be greater than or equal to 0");
        }
        mRetryCount = count;
        return this;
    }

    public void into() {
        if (mClient == null) {
            throw new IllegalArgumentException("The OkHttp client object cannot be empty");
        }
        sConfig = this;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public RequestServer getServer() {
        return mServer;
    }

    public IRequestHandler getHandler() {
        return mHandler;
    }

    public boolean isLogEnabled() {
        return mLogEnabled;
    }

    public int getRetryCount() {
        return mRetryCount;
    }
}
