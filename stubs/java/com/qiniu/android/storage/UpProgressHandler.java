package com.qiniu.android.storage;

/**
 * Stand-in for the Qiniu Android SDK 8.x (not served here): upload progress on the main thread,
 * {@code percent} from 0 to 1.
 */
public interface UpProgressHandler {

    void progress(String key, double percent);
}
