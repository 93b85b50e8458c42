/*
 * Stand-in for the AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker; not
 * served here): the three linked wheels of an AddressPicker. The second wheel lists the cities of
 * the province on the first, the third the counties of the city on the second.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class LinkageWheelLayout extends LinearLayout {

    /** Address mode: province, city and county. */
    public static final int PROVINCE_CITY_COUNTY = 0;
    /** Address mode: province and city. */
    public static final int PROVINCE_CITY = 1;
    /** Address mode: city and county (the province wheel is hidden but still chooses). */
    public static final int CITY_COUNTY = 2;

    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private List<ProvinceEntity> provinces = new ArrayList<>();

    private final OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
        @Override
        public void onWheelSelected(WheelView view, int position) {
            if (view == firstWheelView) {
                fillCities(0);
            } else if (view == secondWheelView) {
                fillCounties(0);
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

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        firstWheelView = addWheel(context);
        secondWheelView = addWheel(context);
        thirdWheelView = addWheel(context);
    }

    private WheelView addWheel(Context context) {
        WheelView wheelView = new WheelView(context);
        wheelView.setOnWheelChangedListener(wheelListener);
        addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheelView;
    }

    /** Row text size of all wheels in pixels. */
    public void setTextSize(float textSize) {
        firstWheelView.setTextSize(textSize);
        secondWheelView.setTextSize(textSize);
        thirdWheelView.setTextSize(textSize);
    }

    public void setSelectedTextColor(int color) {
        firstWheelView.setSelectedTextColor(color);
        secondWheelView.setSelectedTextColor(color);
        thirdWheelView.setSelectedTextColor(color);
    }

    /**
     * Fills the wheels from the address tree; mode is PROVINCE_CITY_COUNTY, PROVINCE_CITY or
     * CITY_COUNTY.
     */
    public void setAddressData(List<ProvinceEntity> provinces, int mode) {
        firstWheelView.setVisibility(mode == CITY_COUNTY ? GONE : VISIBLE);
        thirdWheelView.setVisibility(mode == PROVINCE_CITY ? GONE : VISIBLE);
        this.provinces = provinces != null ? provinces : new ArrayList<>();
        firstWheelView.setData(this.provinces);
        fillCities(0);
    }

    /**
     * Selects the rows whose name or code equals each value (a String or an entity); a value
     * that matches nothing leaves the first row.
     */
    public void setDefaultValue(Object province, Object city, Object county) {
        firstWheelView.setDefaultPosition(indexOf(provinces, province));
        fillCities(indexOf(cities(), city));
        thirdWheelView.setDefaultPosition(indexOf(counties(), county));
    }

    public ProvinceEntity getSelectedProvince() {
        return firstWheelView.getCurrentItem();
    }

    public CityEntity getSelectedCity() {
        return secondWheelView.getCurrentItem();
    }

    public CountyEntity getSelectedCounty() {
        return thirdWheelView.getCurrentItem();
    }

    private void fillCities(int position) {
        ProvinceEntity province = getSelectedProvince();
        secondWheelView.setData(province != null ? province.getCityList() : new ArrayList<>());
        secondWheelView.setDefaultPosition(position);
        fillCounties(0);
    }

    private void fillCounties(int position) {
        CityEntity city = getSelectedCity();
        thirdWheelView.setData(city != null ? city.getCountyList() : new ArrayList<>());
        thirdWheelView.setDefaultPosition(position);
    }

    private List<CityEntity> cities() {
        ProvinceEntity province = getSelectedProvince();
        return province != null ? province.getCityList() : new ArrayList<>();
    }

    private List<CountyEntity> counties() {
        CityEntity city = getSelectedCity();
        return city != null ? city.getCountyList() : new ArrayList<>();
    }

    private static int indexOf(List<?> items, Object value) {
        if (value == null) {
            return 0;
        }
        String key = value instanceof String ? (String) value : String.valueOf(value);
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item == value) {
                return i;
            }
            String name = item.toString();
            String code = item instanceof ProvinceEntity ? ((ProvinceEntity) item).getCode()
                    : item instanceof CityEntity ? ((CityEntity) item).getCode()
                    : item instanceof CountyEntity ? ((CountyEntity) item).getCode() : null;
            if (key.equals(name) || key.equals(code)) {
                return i;
            }
        }
        return 0;
    }
}
