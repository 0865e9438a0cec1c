/*
 * Shows the length of the edited text in a counter view after each change: "length/max", or the
 * length alone when max is -1 (no limit).
 */
package com.bravatro.xchat_android_library.utils;

import android.text.Editable;
import android.widget.TextView;

public class TextWatcherLength extends TextWatcherWrapper {

    private final TextView countView;
    private final int maxLength;

    public TextWatcherLength(TextView countView, int maxLength) {
        this.countView = countView;
        this.maxLength = maxLength;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (countView == null) return;
        int length = s == null ? 0 : s.length();
        countView.setText(maxLength < 0 ? String.valueOf(length) : length + "/" + maxLength);
    }
}
