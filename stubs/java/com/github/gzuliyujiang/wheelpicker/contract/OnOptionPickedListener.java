/*
 * Stand-in for the AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker; not
 * served here): the answer of an OptionPicker.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {

    /** The user confirmed item, at position in the picker's data. */
    void onOptionPicked(int position, Object item);
}
