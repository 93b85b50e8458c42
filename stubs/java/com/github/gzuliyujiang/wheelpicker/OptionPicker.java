/*
 * Stand-in for the AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker; not
 * served here): a bottom dialog with one wheel of options; 确定 hands the selected option to the
 * OnOptionPickedListener.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class OptionPicker extends ModalDialog {

    private final OptionWheelLayout wheelLayout;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheelLayout = new OptionWheelLayout(activity);
        setBodyView(wheelLayout);
    }

    /** The options, shown with String.valueOf; the first one starts selected. */
    public void setData(List<?> data) {
        wheelLayout.setData(data);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener onOptionPickedListener) {
        this.onOptionPickedListener = onOptionPickedListener;
    }

    public OptionWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    @Override
    protected void onOk() {
        WheelView wheelView = wheelLayout.getWheelView();
        Object item = wheelView.getCurrentItem();
        // With no options there is nothing to pick.
        if (onOptionPickedListener != null && item != null) {
            onOptionPickedListener.onOptionPicked(wheelView.getCurrentPosition(), item);
        }
    }
}
