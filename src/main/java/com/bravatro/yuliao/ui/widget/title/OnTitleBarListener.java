/*
 * Click callbacks of the title bar: the left (back) part and the right part. Both do nothing
 * unless overridden.
 */
package com.bravatro.yuliao.ui.widget.title;

public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
