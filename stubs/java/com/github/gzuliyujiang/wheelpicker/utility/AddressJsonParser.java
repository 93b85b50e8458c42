/*
 * Stand-in for the AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker; not
 * served here): reads the address tree (a JSON array of provinces) into entities, with the field
 * names set on its Builder.
 */
package com.github.gzuliyujiang.wheelpicker.utility;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Field names default to "code", "name" and "children" at every level.
 */
public class AddressJsonParser {

    private final Builder builder;

    private AddressJsonParser(Builder builder) {
        this.builder = builder;
    }

    /**
     * Parses [{code, name, children: [{code, name, children: [{code, name}]}]}] with the
     * configured field names. A missing child array gives an empty list.
     */
    public List<ProvinceEntity> parseData(String json) throws JSONException {
        List<ProvinceEntity> provinces = new ArrayList<>();
        JSONArray provinceArray = new JSONArray(json);
        for (int i = 0; i < provinceArray.length(); i++) {
            JSONObject province = provinceArray.optJSONObject(i);
            if (province == null) {
                continue;
            }
            List<CityEntity> cities = new ArrayList<>();
            JSONArray cityArray = province.optJSONArray(builder.provinceChildField);
            for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                JSONObject city = cityArray.optJSONObject(j);
                if (city == null) {
                    continue;
                }
                List<CountyEntity> counties = new ArrayList<>();
                JSONArray countyArray = city.optJSONArray(builder.cityChildField);
                for (int k = 0; countyArray != null && k < countyArray.length(); k++) {
                    JSONObject county = countyArray.optJSONObject(k);
                    if (county != null) {
                        counties.add(new CountyEntity(county.optString(builder.countyCodeField),
                                county.optString(builder.countyNameField)));
                    }
                }
                cities.add(new CityEntity(city.optString(builder.cityCodeField),
                        city.optString(builder.cityNameField), counties));
            }
            provinces.add(new ProvinceEntity(province.optString(builder.provinceCodeField),
                    province.optString(builder.provinceNameField), cities));
        }
        return provinces;
    }

    public static class Builder {
        private String provinceCodeField = "code";
        private String provinceNameField = "name";
        private String provinceChildField = "children";
        private String cityCodeField = "code";
        private String cityNameField = "name";
        /**
         * The city child field and the county code and name fields are fixed here, with no
         * setters, unlike the library's Builder, which also has cityChildField, countyCodeField
         * and countyNameField methods for them.
         */
        private final String cityChildField = "children";
        private final String countyCodeField = "code";
        private final String countyNameField = "name";

        public Builder provinceCodeField(String field) {
            provinceCodeField = field;
            return this;
        }

        public Builder provinceNameField(String field) {
            provinceNameField = field;
            return this;
        }

        public Builder provinceChildField(String field) {
            provinceChildField = field;
            return this;
        }

        public Builder cityCodeField(String field) {
            cityCodeField = field;
            return this;
        }

        public Builder cityNameField(String field) {
            cityNameField = field;
            return this;
        }

        public AddressJsonParser build() {
            return new AddressJsonParser(this);
        }
    }
}
