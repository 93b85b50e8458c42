package com.hjq.http.model;

/**
 * Stand-in for EasyHttp (not served here): the request method of a download.
 */
public enum HttpMethod {
    GET
}
