/*
 * Stand-in for the AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker; not
 * served here): what a DateWheelLayout reports when the user turns one of its wheels.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {

    /** The date now selected; month and day count from 1. */
    void onDateSelected(int year, int month, int day);
}
