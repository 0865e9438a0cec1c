/*
 * Magic received info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.magic.bean;

import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue;
import java.io.Serializable;
import java.util.List;

/**
 * A MagicAttachment carries one of these. MagicModel.handleMagicGiftValue copies only currentTime
 * and giftValueVos into a RoomGiftValue and hands it to GiftValueMrg, so the other fields are not
 * used there.
 */
public class MagicReceivedInfo implements Serializable {

    private String avatar;
    private long currentTime;
    private List<IndexGiftValue> giftValueVos;
    private int magicId;
    private String nick;
    private int number;
    private String targetAvatar;
    private String targetNick;
    /**
     * Fields absent from the message keep Java defaults: 0 for targetUid, uid, magicId and number,
     * null for the strings and the list, and false for needShowExplodeEffect.
     */
    private long targetUid;
    private long uid;
    private boolean needShowExplodeEffect;

    public String getAvatar() {
        return avatar;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public List<IndexGiftValue> getGiftValueVos() {
        return giftValueVos;
    }

    /**
     * This is matched through MagicModel.getMagicInfo, which returns null while the magic list is
     * not loaded.
     */
    public int getMagicId() {
        return magicId;
    }

    public String getNick() {
        return nick;
    }

    public int getNumber() {
        return number;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public long getUid() {
        return uid;
    }

    public boolean isNeedShowExplodeEffect() {
        return needShowExplodeEffect;
    }
}
