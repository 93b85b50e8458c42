package com.hjq.http.exception;

/**
 * Stand-in for EasyHttp (not served here): the exception a failed request is reported with.
 */
public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
