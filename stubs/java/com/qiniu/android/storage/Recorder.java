package com.qiniu.android.storage;

/**
 * Stand-in for the Qiniu Android SDK 8.x (not served here): the store of resumable-upload state.
 * Uploads to the stand-in server are sent in one request, so nothing is recorded.
 */
public interface Recorder {
}
