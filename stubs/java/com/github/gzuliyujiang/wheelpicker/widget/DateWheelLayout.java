/*
 * Stand-in for the AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker; not
 * served here): year, month and day wheels, each followed by its label, limited to a date range.
 * Turning a wheel refills the wheels after it (months of that year, days of that month, within
 * the range) and reports the date to the OnDateSelectedListener.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {

    /** setDateMode: year, month and day wheels. */
    private static final int MODE_YEAR_MONTH_DAY = 0;
    /** setDateMode: year and month wheels. */
    private static final int MODE_YEAR_MONTH = 1;
    /** setDateMode: month and day wheels. */
    private static final int MODE_MONTH_DAY = 2;

    private final WheelView yearWheelView;
    private final WheelView monthWheelView;
    private final WheelView dayWheelView;
    private final TextView yearLabelView;
    private final TextView monthLabelView;
    private final TextView dayLabelView;

    /** Refills the wheels after the one that turned and reports the date. */
    private final OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
        @Override
        public void onWheelSelected(WheelView view, int position) {
            Integer value = view.getCurrentItem();
            if (value == null) {
                return;
            }
            if (view == yearWheelView) {
                selectedYear = value;
                fillMonths();
            } else if (view == monthWheelView) {
                selectedMonth = value;
                fillDays();
            } else if (view == dayWheelView) {
                selectedDay = value;
            }
            if (onDateSelectedListener != null) {
                onDateSelectedListener.onDateSelected(selectedYear, selectedMonth, selectedDay);
            }
        }

        @Override
        public void onWheelScrolled(WheelView view, int offset) {
            // Only settled rows matter here.
        }

        @Override
        public void onWheelScrollStateChanged(WheelView view, int state) {
            // Only settled rows matter here.
        }

        @Override
        public void onWheelLoopFinished(WheelView view) {
            // The wheels do not cycle.
        }
    };

    private DateEntity startValue;
    private DateEntity endValue;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private int dateMode = MODE_YEAR_MONTH_DAY;
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        yearWheelView = addWheel(context);
        yearLabelView = addLabel(context, "年");
        monthWheelView = addWheel(context);
        monthLabelView = addLabel(context, "月");
        dayWheelView = addWheel(context);
        dayLabelView = addLabel(context, "日");
        // Until setRange: ten years either side of today, today selected.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        setRange(date(year - 10, 1, 1), date(year + 10, 12, 31),
                date(year, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
    }

    private WheelView addWheel(Context context) {
        WheelView wheelView = new WheelView(context);
        wheelView.setOnWheelChangedListener(wheelListener);
        addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheelView;
    }

    private TextView addLabel(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(0xFF333333);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return label;
    }

    /**
     * MODE_YEAR_MONTH_DAY (0), MODE_YEAR_MONTH (1) or MODE_MONTH_DAY (2).
     */
    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
        boolean showYear = dateMode != MODE_MONTH_DAY;
        boolean showDay = dateMode != MODE_YEAR_MONTH;
        yearWheelView.setVisibility(showYear ? VISIBLE : GONE);
        yearLabelView.setVisibility(showYear && !TextUtils.isEmpty(yearLabelView.getText()) ? VISIBLE : GONE);
        dayWheelView.setVisibility(showDay ? VISIBLE : GONE);
        dayLabelView.setVisibility(showDay && !TextUtils.isEmpty(dayLabelView.getText()) ? VISIBLE : GONE);
    }

    /** The labels after the wheels; an empty label is hidden. */
    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabelView.setText(year);
        monthLabelView.setText(month);
        dayLabelView.setText(day);
        monthLabelView.setVisibility(TextUtils.isEmpty(month) ? GONE : VISIBLE);
        setDateMode(dateMode);
    }

    /** Limits the wheels to startValue..endValue and selects startValue. */
    public void setRange(DateEntity startValue, DateEntity endValue) {
        setRange(startValue, endValue, null);
    }

    /**
     * Limits the wheels to startValue..endValue and selects defaultValue (startValue when null).
     * The listener is not told.
     */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        if (compare(startValue, endValue) > 0) {
            throw new IllegalArgumentException("Range start " + startValue + " is after its end " + endValue);
        }
        this.startValue = startValue;
        this.endValue = endValue;
        select(defaultValue != null ? defaultValue : startValue);
    }

    /** Selects the date, moved into the range; the listener is not told. */
    public void setDefaultValue(DateEntity defaultValue) {
        select(defaultValue);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    private void select(DateEntity value) {
        DateEntity date = value;
        if (compare(date, startValue) < 0) {
            date = startValue;
        } else if (compare(date, endValue) > 0) {
            date = endValue;
        }
        selectedYear = date.getYear();
        selectedMonth = date.getMonth();
        selectedDay = date.getDay();
        List<Integer> years = new ArrayList<>();
        for (int year = startValue.getYear(); year <= endValue.getYear(); year++) {
            years.add(year);
        }
        yearWheelView.setData(years);
        yearWheelView.setDefaultPosition(selectedYear - startValue.getYear());
        fillMonths();
    }

    private void fillMonths() {
        int first = selectedYear == startValue.getYear() ? startValue.getMonth() : 1;
        int last = selectedYear == endValue.getYear() ? endValue.getMonth() : 12;
        selectedMonth = Math.max(first, Math.min(selectedMonth, last));
        monthWheelView.setData(range(first, last));
        monthWheelView.setDefaultPosition(selectedMonth - first);
        fillDays();
    }

    private void fillDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        int first = 1;
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth()) {
            first = Math.max(first, startValue.getDay());
        }
        if (selectedYear == endValue.getYear() && selectedMonth == endValue.getMonth()) {
            last = Math.min(last, endValue.getDay());
        }
        selectedDay = Math.max(first, Math.min(selectedDay, last));
        dayWheelView.setData(range(first, last));
        dayWheelView.setDefaultPosition(selectedDay - first);
    }

    private static List<Integer> range(int first, int last) {
        List<Integer> values = new ArrayList<>();
        for (int value = first; value <= last; value++) {
            values.add(value);
        }
        return values;
    }

    private static int compare(DateEntity a, DateEntity b) {
        return Long.compare(a.getYear() * 10000L + a.getMonth() * 100L + a.getDay(),
                b.getYear() * 10000L + b.getMonth() * 100L + b.getDay());
    }

    private static DateEntity date(int year, int month, int day) {
        DateEntity entity = new DateEntity();
        entity.setYear(year);
        entity.setMonth(month);
        entity.setDay(day);
        return entity;
    }
}
