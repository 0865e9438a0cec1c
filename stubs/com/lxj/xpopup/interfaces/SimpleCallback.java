package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Stand-in for the popup library's SimpleCallback: told when a popup has been dismissed. */
public class SimpleCallback {
    public void onDismiss(BasePopupView popupView) {
    }
}
