package com.qiniu.android.http;

import org.json.JSONObject;

/**
 * Stand-in for the Qiniu Android SDK 8.x (not served here): the outcome of one upload. Negative
 * status codes are failures found before or outside the HTTP exchange.
 */
public final class ResponseInfo {

    public static final int NetworkError = -1;
    public static final int Cancelled = -2;
    public static final int InvalidFile = -3;
    public static final int InvalidArgument = -4;
    public static final int InvalidToken = -5;
    public static final int ZeroSizeFile = -6;

    /** HTTP status code, or one of the negative codes above. */
    public final int statusCode;
    /** Error text, null on success. */
    public final String error;
    /** The server's answer as text, or the failure's message. */
    public final String message;
    /** The server's answer, if it was a JSON object. */
    public final JSONObject response;

    public ResponseInfo(int statusCode, String error, String message, JSONObject response) {
        this.statusCode = statusCode;
        this.error = error;
        this.message = message;
        this.response = response;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + ", message:" + message + "}";
    }
}
