/*
 * Static checks on the cached init config and the current user decide whether the gold box is
 * hidden and whether the wheel is shown. A missing cached config means the box is hidden and the
 * wheel is not shown. The box also stays hidden in check mode, without user level data, or when
 * the backend switch is off.
 */
package com.bravatro.yuliao.avroom.goldbox;

import com.tordarel.utils.BasicConfig;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.yuliao.utils.UserUtils;

public class GoldBoxHelper {
    /**
     * 处理金宝箱的限制条件
     *
     * @return 返回true的时候代表不能展示
     */
    public static boolean isHindBox() {
        InitInfo cacheInitInfo = InitialModel.get().getCacheInitInfo();

        //免审核版本
        if (BasicConfig.INSTANCE.isCheck()) {
            return true;
        }

        //配置接口不可用，或者接口没传配置是否显示宝箱的参数的时候
        if (cacheInitInfo == null) {
            return true;
        }
        //用户信息或等级信息缺失时不展示
        if (UserUtils.getUserInfo() == null
                || UserUtils.getUserInfo().getUserLevelVo() == null) {
            return true;
        }
        //后台开关，是否显示宝箱
        if (cacheInitInfo.isOpenBoxSwitch()) {
            //判断是否达到显示宝箱的等级
            int openBoxLevelNo = cacheInitInfo.getOpenBoxSwitchLevelNo();
            int myLevelNo = UserUtils.getUserInfo().getUserLevelVo().getWealthLevelSeq();
            // Hidden only below the threshold. With a threshold of 5, wealth level 5 shows the box
            // and level 4 hides it.
            return myLevelNo < openBoxLevelNo;
        } else {
            return true;
        }
    }

    /**
     * 金宝箱展示大转盘
     *
     * @return true: 展示大转盘
     */
    public static boolean isShowWheelSurf() {
        InitInfo cacheInitInfo = InitialModel.get().getCacheInitInfo();
        if (cacheInitInfo != null) {
            // The wheel is shown only when the cached config exists and its switch is on.
            return cacheInitInfo.isTurnTableSwitch();
        }

        return false;
    }
}
