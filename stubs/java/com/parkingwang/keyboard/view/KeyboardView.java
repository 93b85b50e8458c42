/*
 * Stand-in for the parkingwang vehicle keyboard library (com.parkingwang.keyboard; not served
 * here): the key panel. For the first cell it offers the province abbreviations, for the second
 * the letters, then letters and digits (plus 学警港澳挂 on the last cell of an ordinary plate);
 * the bottom row holds 删除 and, unless the engine hides it, 确定, which works once the number is
 * complete. Letters I and O are left out, as on plates.
 */
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.parkingwang.keyboard.engine.KeyboardEngine;

public class KeyboardView extends LinearLayout {

    private static final String PROVINCES = "京津晋冀蒙辽吉黑沪苏浙皖闽赣鲁豫鄂湘粤桂琼渝川贵云藏陕甘青宁新";
    private static final String[] ALPHANUMERIC_ROWS = {"1234567890", "QWERTYUP", "ASDFGHJKL", "ZXCVBNM"};
    private static final String LAST_CELL_SUFFIXES = "学警港澳挂";
    private static final int KEYS_PER_ROW = 10;

    /** What the keys do. */
    public interface OnKeyboardActionListener {
        void onTextKey(String text);

        void onDeleteKey();

        void onConfirmKey();
    }

    private float cnTextSize;
    private float enTextSize;
    private OnKeyboardActionListener onKeyboardActionListener;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFD2D5DB);
        int padding = dp(4);
        setPadding(padding, padding, padding, padding);
        cnTextSize = 16;
        enTextSize = 16;
    }

    /** Text size of the Chinese keys, in sp. */
    public void setCNTextSize(float textSize) {
        cnTextSize = textSize;
    }

    /** Text size of the letter and digit keys, in sp. */
    public void setENTextSize(float textSize) {
        enTextSize = textSize;
    }

    public void setOnKeyboardActionListener(OnKeyboardActionListener listener) {
        onKeyboardActionListener = listener;
    }

    /**
     * Rebuilds the keys for the cell at position of a plate with fieldCount cells.
     */
    public void update(KeyboardEngine engine, int position, int fieldCount, boolean completed) {
        removeAllViews();
        if (position == 0) {
            for (int start = 0; start < PROVINCES.length(); start += KEYS_PER_ROW) {
                addTextRow(PROVINCES.substring(start, Math.min(PROVINCES.length(), start + KEYS_PER_ROW)), true, true);
            }
        } else {
            // Second cell: the city letter, never a digit.
            boolean digits = position > 1;
            for (String row : ALPHANUMERIC_ROWS) {
                boolean digitRow = Character.isDigit(row.charAt(0));
                addTextRow(row, false, !digitRow || digits);
            }
            if (position == fieldCount - 1 && fieldCount == 7) {
                addTextRow(LAST_CELL_SUFFIXES, true, true);
            }
        }
        LinearLayout actionRow = newRow();
        actionRow.addView(createKey("删除", false, true, v -> {
            if (onKeyboardActionListener != null) {
                onKeyboardActionListener.onDeleteKey();
            }
        }), keyParams(3f));
        if (!engine.isHideOKKey()) {
            TextView okKey = createKey("确定", true, completed, v -> {
                if (onKeyboardActionListener != null) {
                    onKeyboardActionListener.onConfirmKey();
                }
            });
            okKey.setTextColor(0xFFFFFFFF);
            okKey.setBackground(keyBackground(completed ? 0xFF007FFF : 0xFF9FC9F5));
            actionRow.addView(okKey, keyParams(3f));
        }
        addView(actionRow);
    }

    private void addTextRow(String keys, boolean chinese, boolean enabled) {
        LinearLayout row = newRow();
        for (int i = 0; i < keys.length(); i++) {
            String text = String.valueOf(keys.charAt(i));
            row.addView(createKey(text, chinese, enabled, v -> {
                if (onKeyboardActionListener != null) {
                    onKeyboardActionListener.onTextKey(text);
                }
            }), keyParams(1f));
        }
        addView(row);
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        row.setWeightSum(KEYS_PER_ROW);
        row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private LayoutParams keyParams(float weight) {
        LayoutParams params = new LayoutParams(0, dp(42), weight);
        int margin = dp(2);
        params.setMargins(margin, margin, margin, margin);
        return params;
    }

    private TextView createKey(String text, boolean chinese, boolean enabled, View.OnClickListener listener) {
        TextView key = new TextView(getContext());
        key.setText(text);
        key.setGravity(Gravity.CENTER);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, chinese ? cnTextSize : enTextSize);
        key.setTextColor(enabled ? 0xFF333333 : 0xFFBBBBBB);
        key.setBackground(keyBackground(0xFFFFFFFF));
        key.setEnabled(enabled);
        key.setOnClickListener(listener);
        return key;
    }

    private GradientDrawable keyBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(4));
        return drawable;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
