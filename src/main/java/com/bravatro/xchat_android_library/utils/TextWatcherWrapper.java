/*
 * A TextWatcher with empty callbacks, so a subclass overrides only the ones it needs.
 */
package com.bravatro.xchat_android_library.utils;

import android.text.Editable;
import android.text.TextWatcher;

public class TextWatcherWrapper implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
