/*
 * Annotation type used only to hold the integer codes for payment methods.
 */
package com.welbetor.usedcars.enums;

public @interface PayWayEnum {
    int WXPAY = 0;
    int ALIPAY = 1;
    int TRANSFERPAY = 2;
}
