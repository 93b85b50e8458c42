/*
 * Stand-in for the parkingwang vehicle keyboard library (com.parkingwang.keyboard; not served
 * here): the keyboard's options.
 */
package com.parkingwang.keyboard.engine;

public class KeyboardEngine {

    private boolean hideOKKey;

    /** Whether the keyboard leaves out its OK key. */
    public void setHideOKKey(boolean hideOKKey) {
        this.hideOKKey = hideOKKey;
    }

    public boolean isHideOKKey() {
        return hideOKKey;
    }
}
