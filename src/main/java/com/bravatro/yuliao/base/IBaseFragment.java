/*
 * Optional hooks that a base fragment calls during view setup and key handling; every default does
 * nothing or returns false, meaning the event is not handled.
 */
package com.bravatro.yuliao.base;

import android.view.KeyEvent;

public interface IBaseFragment {
    //  Init-----------------------------------------------------------------------------------------------------------
    /**
     * 初始化views.
     */
    default void onFindViews() {}

    /**
     * 设置view监听事件.
     */
    default void onSetListener() {}

    /**
     * 初始化view中的值
     */
    default void onSetViews() {}


    // Event-----------------------------------------------------------------------------------------------------------
    /**
     * 响应返回键
     */
    default boolean onBackPressed() {
        return false;
    }

    /**
     * 作用是在Fragment中的Vew获取焦点时候.可以监视物理键盘事件.
     */
    default boolean onKeyDown(int keyCode, KeyEvent event) {
        // BaseMvpFragment overrides this to handle the menu and volume keys.
        return false;
    }
}
