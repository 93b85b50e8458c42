/*
 * Stand-in for the AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker; not
 * served here): the answer of an AddressPicker.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface OnAddressPickedListener {

    /**
     * The user confirmed this address. Levels the picker's mode leaves out are null (county in
     * province-city mode).
     */
    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}
