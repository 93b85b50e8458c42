/*
 * Orders two kinds of lists. Browsing records are compared by date, newest first. Provinces,
 * filter items and brands are compared by a per-type key, letters A-Z first and "#" entries after
 * them. A pair of records goes by date; every other pair, mixed ones included, goes by key.
 */
package com.welbetor.usedcars.uitl;

import android.text.TextUtils;

import com.welbetor.usedcars.model.AutomobileBrandModel;
import com.welbetor.usedcars.model.CategoryDetailsModel;
import com.welbetor.usedcars.model.ProductModel;
import com.welbetor.usedcars.model.ProvinceModel;

import java.util.Comparator;

/**
 * 列表排序，与 UiHelper.sort 用同一个键：省市按 pinyin，筛选项按 initial，品牌按 brandNamePinyin，
 * 按字母 A-Z 排列，没有字母的（"#"）排在最后；浏览记录按 dateTime 从新到旧排列。
 */
public class PinyinComparator implements Comparator<Object> {

    @Override
    public int compare(Object o1, Object o2) {
        // Only a pair of ProductModels takes this branch; a ProductModel paired with another type
        // falls through and gets a null key.
        if (o1 instanceof ProductModel && o2 instanceof ProductModel) {
            // Newest first; a record without a date goes last.
            String d1 = ((ProductModel) o1).getDateTime();
            String d2 = ((ProductModel) o2).getDateTime();
            if (TextUtils.isEmpty(d1) || TextUtils.isEmpty(d2)) {
                // The undated side compares as true, so a dated record sorts before it; two
                // undated records compare equal.
                return Boolean.compare(TextUtils.isEmpty(d1), TextUtils.isEmpty(d2));
            }
            // Arguments are swapped for newest first; this is plain string order, so it matches
            // time order only for fixed-width date text.
            return d2.compareTo(d1);
        }
        String k1 = keyOf(o1);
        String k2 = keyOf(o2);
        boolean other1 = isOther(k1);
        boolean other2 = isOther(k2);
        if (other1 || other2) {
            // Two "#" entries compare as equal and keep their relative order in a stable sort.
            return Boolean.compare(other1, other2);
        }
        // Case is ignored, so "aodi" sorts before "Benchi".
        return k1.compareToIgnoreCase(k2);
    }

    private static String keyOf(Object o) {
        if (o instanceof ProvinceModel) {
            return ((ProvinceModel) o).pinyin;
        } else if (o instanceof CategoryDetailsModel) {
            return ((CategoryDetailsModel) o).getInitial();
        } else if (o instanceof AutomobileBrandModel) {
            return ((AutomobileBrandModel) o).getBrandNamePinyin();
        }
        // Any other type has no key and lands in "#".
        return null;
    }

    /**
     * 没有键，或键不以字母开头，归到 "#"
     */
    private static boolean isOther(String key) {
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        char c = Character.toUpperCase(key.charAt(0));
        // A key such as "1x" or one starting with a Chinese character counts as "#".
        return c < 'A' || c > 'Z';
    }
}
