/*
 * Callbacks that car and background-wall screens use to have their host preview a car or wall,
 * start a test drive, and track whether the garage list needs reloading.
 */
package com.bravatro.yuliao.decoration.view;

import com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

public interface ICarView extends IMvpBaseView {
    // 预览车辆
    void showDetail(CarInfo carInfo);
    // 试驾车辆
    void tryDrive(String userNo, String id, String userAvatar, String userNick);
    // 背景墙预览
    void onBackgroundWallPreview(BgWallInfo bgWallInfo);

    void setCarGarageNeedUpdate(boolean flag);
    boolean getCarGarageNeedUpdate();

    /**
     * The empty default lets implementers ignore price display.
     */
    default void showCarPrice(CarInfo carInfo) {}
}
