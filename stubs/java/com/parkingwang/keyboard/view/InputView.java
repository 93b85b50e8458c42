/*
 * Stand-in for the parkingwang vehicle keyboard library (com.parkingwang.keyboard; not served
 * here): the row of plate-number cells. Its children are eight TextView cells, one character
 * each; the eighth shows only for new-energy plates. The cell being edited is selected
 * (View.setSelected), so state-list backgrounds can mark it. Tapping a cell selects it and asks
 * for the keyboard.
 */
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputView extends LinearLayout {

    /** Cells of an ordinary plate; new-energy plates have one more. */
    private static final int ORDINARY_LENGTH = 7;
    private static final int MAX_LENGTH = 8;

    /** Told when a cell is tapped. */
    public interface OnFieldViewSelectedListener {
        void onSelectedAt(int index);
    }

    private final TextView[] fieldViews = new TextView[MAX_LENGTH];
    private int selectedIndex = -1;
    private boolean newEnergy;
    private OnFieldViewSelectedListener onFieldViewSelectedListener;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int cellHeight = dp(46);
        int margin = dp(2);
        for (int i = 0; i < MAX_LENGTH; i++) {
            TextView field = new TextView(context);
            field.setGravity(Gravity.CENTER);
            field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            field.setTextColor(0xFF333333);
            field.setBackground(createFieldBackground());
            field.setClickable(true);
            final int index = i;
            field.setOnClickListener(v -> onFieldClicked(index));
            LayoutParams params = new LayoutParams(0, cellHeight, 1f);
            params.setMargins(margin, 0, margin, 0);
            addView(field, params);
            fieldViews[i] = field;
        }
        fieldViews[MAX_LENGTH - 1].setVisibility(GONE);
    }

    private GradientDrawable fieldShape(int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFFFFFFFF);
        drawable.setCornerRadius(dp(4));
        drawable.setStroke(Math.max(1, dp(1)), strokeColor);
        return drawable;
    }

    private StateListDrawable createFieldBackground() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, fieldShape(0xFF007FFF));
        drawable.addState(new int[]{}, fieldShape(0xFFDDDDDD));
        return drawable;
    }

    private void onFieldClicked(int index) {
        // A cell after the first empty one cannot be chosen: the plate is typed in order.
        int firstEmpty = getNumber().length();
        selectFieldAt(Math.min(index, Math.min(firstEmpty, getFieldCount() - 1)));
        if (onFieldViewSelectedListener != null) {
            onFieldViewSelectedListener.onSelectedAt(selectedIndex);
        }
    }

    /** Taps the first cell: selects it and brings up the keyboard. */
    public void performFirstFieldView() {
        fieldViews[0].performClick();
    }

    /** The characters typed so far, up to the first empty cell. */
    public String getNumber() {
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < getFieldCount(); i++) {
            CharSequence text = fieldViews[i].getText();
            if (text == null || text.length() == 0) {
                break;
            }
            number.append(text);
        }
        return number.toString();
    }

    public void setOnFieldViewSelectedListener(OnFieldViewSelectedListener listener) {
        onFieldViewSelectedListener = listener;
    }

    /** 7, or 8 for a new-energy plate. */
    public int getFieldCount() {
        return newEnergy ? MAX_LENGTH : ORDINARY_LENGTH;
    }

    public boolean isCompleted() {
        return getNumber().length() == getFieldCount();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void selectFieldAt(int index) {
        selectedIndex = index;
        for (int i = 0; i < MAX_LENGTH; i++) {
            fieldViews[i].setSelected(i == index);
        }
    }

    public String getFieldText(int index) {
        return fieldViews[index].getText().toString();
    }

    public void setFieldText(int index, String text) {
        fieldViews[index].setText(text);
    }

    public boolean isNewEnergy() {
        return newEnergy;
    }

    /**
     * Switches between 7 and 8 cells; the eighth character is dropped when it goes.
     */
    public void setNewEnergy(boolean newEnergy) {
        this.newEnergy = newEnergy;
        TextView last = fieldViews[MAX_LENGTH - 1];
        last.setVisibility(newEnergy ? VISIBLE : GONE);
        if (!newEnergy) {
            last.setText("");
            if (selectedIndex >= ORDINARY_LENGTH) {
                selectFieldAt(ORDINARY_LENGTH - 1);
            }
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
