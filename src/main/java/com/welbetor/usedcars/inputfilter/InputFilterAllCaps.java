/*
 * Android input filter that throws away a whole typed or pasted chunk if any character in it fails
 * Character.isLetterOrDigit, a test that also passes non-Latin letters.
 */
package com.welbetor.usedcars.inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 字母数字组合
 */
public class InputFilterAllCaps implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int index = start; index < end; index++) {
            // 判断字符是否为字母或数字
            if (!Character.isLetterOrDigit(source.charAt(index))) {
                // 不为字母或数字则返回空字符串，即不接受该字符
                return "";
            }
        }
        // Returning null tells the framework to keep the inserted text as it is.
        return null;
    }

}
