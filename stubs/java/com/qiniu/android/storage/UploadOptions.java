package com.qiniu.android.storage;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Qiniu Android SDK 8.x (not served here): per-upload options. {@code params}
 * are sent as extra form fields, {@code mimeType} is the file part's type.
 */
public final class UploadOptions {

    public final Map<String, String> params;
    public final String mimeType;
    public final boolean checkCrc;
    public final UpProgressHandler progressHandler;
    public final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.params = params != null ? params : new HashMap<>();
        this.mimeType = mimeType != null && !mimeType.isEmpty() ? mimeType : "application/octet-stream";
        this.checkCrc = checkCrc;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
