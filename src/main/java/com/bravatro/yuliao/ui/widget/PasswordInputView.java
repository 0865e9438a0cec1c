/*
 * Password field: a hidden-text edit box, with the hint the layout gives it (android:hint), that
 * hands out its edit text (for watchers) and its current text as a string.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

public class PasswordInputView extends FrameLayout {

    private final EditText mEditText;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        if (attrs != null) {
            int hintRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "hint", 0);
            if (hintRes != 0) {
                mEditText.setHint(hintRes);
            } else {
                mEditText.setHint(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint"));
            }
        }
        addView(mEditText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return mEditText;
    }

    public String getText() {
        return mEditText.getText().toString();
    }
}
