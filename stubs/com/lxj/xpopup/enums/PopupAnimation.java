/** Stand-in for the popup library's PopupAnimation: how a popup enters (kept, not animated here). */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, ScaleAlphaFromLeftTop, TranslateFromTop
}
