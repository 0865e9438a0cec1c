/*
 * Carries the data for a user's room entrance: identity, mount (carport), VIP info and level info.
 * It resolves which media links to show through fixed fallback orders. Each resolver returns a
 * non-empty string or null, never an empty string, so callers need only a null check. The carport
 * always wins over VIP or level data when it supplies a non-empty value.
 */
package com.bravatro.xchat_android_core.bean;

import android.text.TextUtils;

import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

public class RoomNewCarIn {

    private String uid;
    private String nick;
    private String avatar;
    private CarInfo carport;
    private UserVipInfo userVipInfo;
    private UserLevelVo userLevelVo;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    public void setUserVipInfo(UserVipInfo userVipInfo) {
        this.userVipInfo = userVipInfo;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public CarInfo getCarport() {
        return carport;
    }

    public void setCarport(CarInfo carport) {
        this.carport = carport;
    }

    /**
     * Only the carport is consulted here; an empty link is turned into null.
     */
    public String getShowMpUrl() {
        if (carport != null && !TextUtils.isEmpty(carport.getShowMpUrl())) {
            return carport.getShowMpUrl();
        }
        return null;
    }

    /**
     * 获取坐骑或vip 附带的头像框
     */
    public String getNewCarAvatarMpUrl() {
        if (carport != null && !TextUtils.isEmpty(carport.getAvatarFrameUrl())) {
            return carport.getAvatarFrameUrl();
        } else if (userVipInfo != null) {
            if (!TextUtils.isEmpty(userVipInfo.getLongAvatarFrameMpUrl())) {
                return userVipInfo.getLongAvatarFrameMpUrl();
            }
            if (!TextUtils.isEmpty(userVipInfo.getAvatarFrameMpUrl())) {
                return userVipInfo.getAvatarFrameMpUrl();
            }
        }
        return null;
    }

    /**
     * 进场动画链接,没有时返回null
     */
    public String getNewCarMp4Url() {
        if (carport != null && !TextUtils.isEmpty(carport.getNewMpUrl())) {
            return carport.getNewMpUrl();
        } else if (userLevelVo != null) {
            String wealthMp4Car = userLevelVo.getWealthMp4Car();
            if (!TextUtils.isEmpty(wealthMp4Car)) {
                return wealthMp4Car;
            }
        }
        return null;
    }


    public boolean isNewCarMp4() {
        String newCarMp4Url = getNewCarMp4Url();
        return !TextUtils.isEmpty(newCarMp4Url);
    }

}
