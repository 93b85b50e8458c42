/*
 * A three-wheel picker for an inspection appointment, with date, hour and minute wheels inflated
 * from one layout. Construction fills default lists and registers this class as the listener of
 * each wheel. onWheelSelected keeps the chosen label for each wheel. Labels carry Chinese unit
 * characters, which the getters strip to build a "date hour:minute" string. setData(startHour,
 * endHour) can later replace the hour range and may move the dates to start tomorrow.
 */
package com.welbetor.usedcars.widget.bottomtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.welbetor.usedcars.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InspectionTimeWheelLayout extends FrameLayout implements OnWheelChangedListener {
    private WheelView dateWheelView;  //日期
    private WheelView hourWheelView;  //时间
    private WheelView minutesWheelView; //分钟

    private String mDate;
    private String mHour;
    private String mMinute;


    private List<String> dateList = new ArrayList<>();
    private List<String> hourList = new ArrayList<>();
    private List<String> minuteList = new ArrayList<>();

    private View mView;


    public InspectionTimeWheelLayout(Context context) {
        super(context);
        init(context);
        setData();
    }

    public InspectionTimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        setData();
    }

    public InspectionTimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        setData();
    }

    private void init(Context context) {
        // The layout is inflated without attaching, then added explicitly as this frame's only
        // child.
        mView = LayoutInflater.from(context).inflate(R.layout.wheel_picker_inspection_time, this, false);
        dateWheelView =  mView.findViewById(R.id.wheel_picker_date_wheel);
        hourWheelView =  mView.findViewById( R.id.wheel_picker_hour_wheel);
        minutesWheelView =  mView.findViewById( R.id.wheel_picker_points_wheel);

        addView(mView);
    }

    /**
     * 设置默认数据：今天起三天，9-18时，整十分钟
     */
    private void setData() {
        // Defaults: today plus the next two days, hours 09 to 18 (ten entries), and minutes in
        // steps of ten. Each wheel's initial choice is the first entry.
        Calendar c = Calendar.getInstance();
        //获取系统时间
        int bigYear = c.get(Calendar.YEAR); //年
        String bigMonth = String.valueOf(c.get(Calendar.MONTH) + 1); //月
        int bigDay = c.get(Calendar.DAY_OF_MONTH);   //日
        int hour = c.get(Calendar.HOUR_OF_DAY);   //时
        int minute = c.get(Calendar.MINUTE);   //分
        int second = c.get(Calendar.SECOND);   //秒
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");

        String date = simpleDateFormat.format(c.getTime());
        dateList.add(date);

        // Each pass advances the calendar a day, so the list ends up as today and the two days
        // after it.
        for (int i = 0 ;i < 2; i++){
            c.add(Calendar.DAY_OF_MONTH , 1);
            date = simpleDateFormat.format(c.getTime());
            dateList.add(date);
        }
        dateWheelView.setData(dateList);


        //添加数据
        hourList.add("09时");
        for (int i = 0; i < 9; i++){
            hourList.add((i + 10) + "时");
        }
        hourWheelView.setData(hourList);

        // Produces "0分", "10分" and so on up to "50分"; getMinute strips the unit, so the first
        // entry yields "0".
        for (int i = 0; i < 6; i++){
            minuteList.add(i + "0分");
        }
        minutesWheelView.setData(minuteList);


        // 添加change事件
        dateWheelView.setOnWheelChangedListener(this);
        hourWheelView.setOnWheelChangedListener(this);
        minutesWheelView.setOnWheelChangedListener(this);

        mDate = dateList.get(0);
        mHour = hourList.get(0);
        mMinute = minuteList.get(0);
    }

    /**
     * 设置可选的小时范围；当前时间已过结束时间时，日期从明天开始
     */
    public void setData(int startHour ,int endHour) {
        // Rebuilds the hours from startHour to endHour inclusive, zero-padding values below 10, so
        // 8 to 12 gives "08时" to "12时". Minutes are not rebuilt.
        Calendar c = Calendar.getInstance();
        //获取系统时间
        int bigYear = c.get(Calendar.YEAR); //年
        String bigMonth = String.valueOf(c.get(Calendar.MONTH) + 1); //月
        int bigDay = c.get(Calendar.DAY_OF_MONTH);   //日
        int hour = c.get(Calendar.HOUR_OF_DAY);   //时
        int minute = c.get(Calendar.MINUTE);   //分
        int second = c.get(Calendar.SECOND);   //秒
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");

        // Only when the current hour is strictly past endHour do the dates shift to three days
        // starting tomorrow. At 19 with endHour 18 they shift; at 18 they stay.
        if (hour > endHour){
            dateList.clear();
            String date;
            for (int i = 0 ;i < 3; i++){
                c.add(Calendar.DAY_OF_MONTH , 1);
                date = simpleDateFormat.format(c.getTime());
                dateList.add(date);
            }
            dateWheelView.setData(dateList);
        }
        hourList.clear() ;
        for (int i = startHour; i <= endHour; i++){
            if (i < 10){
                hourList.add("0"+i + "时");
            }else {
                hourList.add(i + "时");
            }
        }
        hourWheelView.setData(hourList);
        // The stored choices reset to the first entry of each list, discarding any earlier wheel
        // selection.
        mDate = dateList.get(0);
        mHour = hourList.get(0);
        mMinute = minuteList.get(0);
    }


    @Override
    public void onWheelLoopFinished(WheelView view) {

    }

    @Override
    public void onWheelScrollStateChanged(WheelView view, int state) {

    }

    @Override
    public void onWheelScrolled(WheelView view, int offset) {

    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        // The wheel's view id selects the list, and the position indexes that list to get the
        // chosen label.
        if (view.getId() == R.id.wheel_picker_date_wheel){
            mDate = dateList.get(position);
        }else if (view.getId() == R.id.wheel_picker_hour_wheel){
            mHour = hourList.get(position);
        }else if (view.getId() == R.id.wheel_picker_points_wheel){
            mMinute = minuteList.get(position);
        }
    }

    /**
     * 获取选择的时间 -- 2022-06-27 09:00
     */
    public String getSelectedDate() {
        // "09时" and "30分" give "09:30", appended after the date and a space.
        return getDate() + " " + getHour() + ":" + getMinute();
    }

    /**
     * @return 2022-06-27
     */
    public String getDate() {
        return mDate.replace("年", "-").replace("月", "-").replace("日", "");
    }

    /**
     * @return 09
     */
    public String getHour() {
        return mHour.replace("时", "");
    }

    /**
     * @return 00
     */
    public String getMinute() {
        return mMinute.replace("分", "");
    }

}
