package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.DownloadRequest;

/**
 * Stand-in for EasyHttp (not served here): entry point of the requests the app makes (a file
 * download), run with OkHttp.
 */
public final class EasyHttp {

    private EasyHttp() {}

    /**
     * A download bound to the given lifecycle: it is cancelled, and reports nothing more, once
     * the lifecycle is destroyed.
     */
    public static DownloadRequest download(LifecycleOwner lifecycleOwner) {
        return new DownloadRequest(lifecycleOwner);
    }
}
