/** Stand-in for the popup library's HorizontalAttachPopupView: an attached popup beside its view. */
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class HorizontalAttachPopupView extends AttachPopupView {
    public HorizontalAttachPopupView(@NonNull Context context) {
        super(context);
    }
}
