package com.qiniu.android.storage;

/**
 * Stand-in for the Qiniu Android SDK 8.x (not served here): asked before and during an upload;
 * true stops it with a cancelled result.
 */
public interface UpCancellationSignal {

    boolean isCancelled();
}
