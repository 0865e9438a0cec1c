/** Stand-in for the popup library's PopupPosition: the side an attached or drawer popup takes. */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right
}
