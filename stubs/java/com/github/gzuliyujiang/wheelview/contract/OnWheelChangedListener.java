/*
 * Stand-in for the AndroidPicker WheelView library (com.github.gzuliyujiang.wheelview; not served
 * here): what a WheelView reports while it turns.
 */
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {

    /** The wheel moved by offset pixels from its selected row (positive: dragged down). */
    void onWheelScrolled(WheelView view, int offset);

    /** The wheel settled on a new row. */
    void onWheelSelected(WheelView view, int position);

    /** WheelView.SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING or SCROLL_STATE_SCROLLING. */
    void onWheelScrollStateChanged(WheelView view, int state);

    /** A cyclic wheel went round once. These wheels do not cycle, so it is never called here. */
    void onWheelLoopFinished(WheelView view);
}
