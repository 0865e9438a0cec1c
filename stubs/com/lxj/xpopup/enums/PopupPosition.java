package com.lxj.xpopup.enums;

/** Stand-in for the popup library's PopupPosition: the side an attached or drawer popup takes. */
public enum PopupPosition {
    Left, Right
}
