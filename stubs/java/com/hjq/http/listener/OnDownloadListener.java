package com.hjq.http.listener;

import java.io.File;

/**
 * Stand-in for EasyHttp (not served here): download callbacks, all called on the main thread.
 * onStart comes first and onEnd last; in between either onComplete or onError.
 */
public interface OnDownloadListener {

    default void onStart(File file) {}

    /**
     * @param progress percent written so far, 0 to 100 (only when the server sends a length)
     */
    void onProgress(File file, int progress);

    void onComplete(File file);

    void onError(File file, Exception e);

    default void onEnd(File file) {}
}
