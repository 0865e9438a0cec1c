/*
 * Room rankings info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import java.io.Serializable;

/**
 * One row of RoomRankingsListInfo's rankings list; most fields are public and can be read or
 * changed directly as well as through the getters, while erbanNo and uid can only be read and
 * defaultData changes only through setDefaultData.
 */
public class RoomRankingsInfo implements Serializable {

    /**
     * amount is a long, so a total above 2,147,483,647 still fits; RoomMeInfo has the matching
     * field for the current user's row.
     */
    public long amount;
    public String avatar;
    public int gender;
    private long erbanNo;
    public String nick;
    private long uid;
    public UserGuestCardInfo userGuestCard;
    public HeadWearInfo userHeadwear;
    public UserLevelVo userLevelVo;
    public UserNamePlateInfo userNamePlate;
    public UserVipInfo userVipInfo;
    /**
     * The only private field with a setter, so a row built in code can carry this flag but cannot
     * set its own uid or erbanNo.
     */
    private boolean defaultData;

    public long getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public long getUid() {
        return uid;
    }

    public UserGuestCardInfo getUserGuestCard() {
        return userGuestCard;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public UserNamePlateInfo getUserNamePlate() {
        return userNamePlate;
    }

    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    public boolean isDefaultData() {
        return defaultData;
    }

    public void setDefaultData(boolean defaultData) {
        this.defaultData = defaultData;
    }
}
