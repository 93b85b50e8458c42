/*
 * Annotation type holding WeChat Pay result codes: success 0, error -1, cancel -2.
 */
package com.welbetor.usedcars.enums;

public @interface WXPayErrorCodes {
    int SUCCESS = 0;
    int ERROR = -1;
    int CANCEL = -2;
}
