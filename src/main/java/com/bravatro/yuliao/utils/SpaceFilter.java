/*
 * Drops an insertion equal to a single space by returning "". Null keeps any other text, even text
 * that contains spaces.
 */
package com.bravatro.yuliao.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class SpaceFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        if (source.equals(" ")){ //不能输入空格
            return "";
        }
        return null; //如果不是空格则返回null
    }
}
