/*
 * Runtime exception that carries an integer error code along with its message, so callbacks can
 * branch on the code.
 */
package com.welbetor.usedcars.http;

public class ApiException extends RuntimeException {

    private int mErrorCode;

    public ApiException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * True only for codes 10008 and 10010, which callers treat as a login that has expired.
     */
    public boolean isTokenExpried() {
        return mErrorCode == Constants.ERROR_10008 || mErrorCode == Constants.ERROR_10010;
    }

}
