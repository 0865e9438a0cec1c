/*
 * Multi magic received info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.magic.bean;

import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue;
import java.io.Serializable;
import java.util.List;

/**
 * A MagicAllMicAttachment carries one of these, and handleMagicGiftValue reads its currentTime and
 * giftValueVos just as it does for a single-target magic.
 */
public class MultiMagicReceivedInfo implements Serializable {

    private String avatar;
    private long currentTime;
    private List<IndexGiftValue> giftValueVos;
    private int magicId;
    private String nick;
    private int number;
    /**
     * This holds several target uids in place of one targetUid, and it is null if the message
     * carries none.
     */
    private List<Long> targetUids;
    private long uid;
    /**
     * The flag is named needShowExplode here, not needShowExplodeEffect as in MagicReceivedInfo,
     * so code that handles both must call the matching getter.
     */
    private boolean needShowExplode;

    public String getAvatar() {
        return avatar;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public List<IndexGiftValue> getGiftValueVos() {
        return giftValueVos;
    }

    public int getMagicId() {
        return magicId;
    }

    public String getNick() {
        return nick;
    }

    public int getNumber() {
        return number;
    }

    public List<Long> getTargetUids() {
        return targetUids;
    }

    public long getUid() {
        return uid;
    }

    public boolean isNeedShowExplode() {
        return needShowExplode;
    }
}
