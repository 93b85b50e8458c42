/*
 * Input filter for an 18-character ID field that takes only digits and capital X, refuses a lone X
 * typed into an empty field, and rejects any edit that would make the text longer than 18.
 */
package com.welbetor.usedcars.inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 身份证
 */
public class InputFilterCard implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 首先判断输入的是否是数字或X，是的话放过
        if (source.length() > 0 && !Pattern.compile("[\\dX]*").matcher(source.toString()).matches()) {
            return "";
        }
        // 如果最开始的数字是X的话过滤掉
        if ("".equals(dest.toString()) && source.length() == 1 && source.charAt(0) == 'X') {
            return "";
        }
        // 限制输入达到18位时不让再输入
        if (dest.length() - (dend - dstart) + (end - start) > 18) {
            return "";
        }
        // 否则返回原来的数据
        return null;
    }
}
