/*
 * Stand-in for the RangeSeekBar library (com.jaygoo.widget; not served here): what a RangeSeekBar
 * reports.
 */
package com.jaygoo.widget;

public interface OnRangeChangedListener {

    /**
     * The range is now leftValue..rightValue. isFromUser is true while a thumb is being dragged,
     * false for the final value when the thumb is let go and for setProgress.
     */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    /** A thumb (the left one when isLeft) was touched. */
    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    /** The touched thumb was let go. */
    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
