package com.lxj.xpopup.enums;

/** Stand-in for the popup library's PopupAnimation: how a popup enters (kept, not animated here). */
public enum PopupAnimation {
    ScaleAlphaFromCenter, ScaleAlphaFromLeftTop, TranslateFromTop
}
