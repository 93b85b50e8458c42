package com.qiniu.android.common;

/**
 * Stand-in for the Qiniu Android SDK 8.x (not served here): the region uploads go to. Here every
 * upload goes to the stand-in server, so a zone only fills the configuration.
 */
public abstract class Zone {
}
