/*
 * ClickableSpan that leaves the text looking as it is: no link colour and no underline. Callers
 * give only onClick.
 */
package com.bravatro.yuliao.common.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

public abstract class OriginalDrawStatusClickSpan extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
    }
}
