/*
 * Stand-in for the parkingwang vehicle keyboard library (com.parkingwang.keyboard; not served
 * here): what the keyboard reports about the plate number being typed.
 */
package com.parkingwang.keyboard;

public interface OnInputChangedListener {

    /** The number changed; isCompleted when every cell is filled. */
    void onChanged(String number, boolean isCompleted);

    /**
     * The number is complete: isAutoCompleted when the last cell was just filled, false when the
     * user pressed the OK key.
     */
    void onCompleted(String number, boolean isAutoCompleted);
}
