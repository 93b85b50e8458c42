package com.qiniu.android.common;

/**
 * Stand-in for the Qiniu Android SDK 8.x (not served here): the zone that the SDK would look up
 * from the token's bucket. Uploads go to the stand-in server instead.
 */
public class AutoZone extends Zone {

    public AutoZone() {
    }
}
