/*
 * Callbacks fired once the gift list, the user info block or the empty view of the circle list has
 * been created.
 */
package com.mellador.siyu.circle.callback;

public interface CircleCallback {
    /**
     * giftList创建成功回调
     */
    void giftListCreateSuccess();

    /**
     * userInfo创建成功回调
     */
    void userInfoCreateSuccess();

    /**
     * 空布局创建成功回调
     */
    void circleListEmptyViewCreateSuccess();

}
