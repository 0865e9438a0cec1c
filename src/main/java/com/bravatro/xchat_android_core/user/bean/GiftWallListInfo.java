/*
 * Serializable group of gift-wall entries: a kind label, several counts held as strings, and the
 * list of GiftWallInfo items belonging to the group.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

public class GiftWallListInfo implements Serializable {

    private String giftKind;
    /**
     * Counts are strings rather than numbers, so callers must parse them and handle null or
     * non-numeric text.
     */
    private String giftNum;
    private String isLightUpNumber;
    private List<GiftWallInfo> itemVos;
    private String noIsisLightUp;

    public String getGiftKind() {
        return giftKind;
    }

    public void setGiftKind(String giftKind) {
        this.giftKind = giftKind;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    /**
     * Returns the stored list itself, which is null until setItemVos is called.
     */
    public List<GiftWallInfo> getItemVos() {
        return itemVos;
    }

    public void setItemVos(List<GiftWallInfo> itemVos) {
        this.itemVos = itemVos;
    }

    public String getNoIsisLightUp() {
        return noIsisLightUp;
    }

    public void setNoIsisLightUp(String noIsisLightUp) {
        this.noIsisLightUp = noIsisLightUp;
    }

    public String getIsLightUpNumber() {
        return isLightUpNumber;
    }

    public void setIsLightUpNumber(String isLightUpNumber) {
        this.isLightUpNumber = isLightUpNumber;
    }

}
