/*
 * Room me info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import java.io.Serializable;

/**
 * RoomRankingsListInfo carries one of these as the current user's own row beside its list of
 * RoomRankingsInfo; the class has no setters, so nothing here changes a value once it is filled.
 */
public class RoomMeInfo implements Serializable {

    private long amount;
    private String avatar;
    private String nick;
    /**
     * ranking is text, unlike the numeric amount, so it can be shown as given but needs a parse
     * before any comparison.
     */
    private String ranking;
    private long uid;
    private UserGuestCardInfo userGuestCard;
    private HeadWearInfo userHeadwear;
    /**
     * Unlike RoomRankingsInfo, this class offers no setDefaultData, so the flag keeps whatever
     * value it was filled with.
     */
    private boolean defaultData;

    public long getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public String getRanking() {
        return ranking;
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

    public boolean isDefaultData() {
        return defaultData;
    }
}
