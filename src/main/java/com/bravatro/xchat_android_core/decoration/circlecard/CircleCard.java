/*
 * One moments card (decoration of the user's posts): name, picture, effect file and type, expiry
 * and whether it is in use.
 */
package com.bravatro.xchat_android_core.decoration.circlecard;

import com.bravatro.xchat_android_core.decoration.IExpireTime;
import java.io.Serializable;

/**
 * A plain Serializable bean with no Realm base class, so its accessors read and write the fields
 * directly and it is not a Realm model.
 */
public class CircleCard implements Serializable, IExpireTime {

    /**
     * A long id, unlike the int ids of CarInfo and HeadWearInfo.
     */
    private long userMomentCardId;
    private String momentCardName;
    private String picture;
    private String effect;
    /**
     * Kept as a free-form String, so comparing it with a type name needs equals, not ==.
     */
    private String effectFileType;
    /**
     * A long that stays 0 when never set.
     */
    private long expireTime;
    /**
     * Defaults to false; its accessor is named getInUse rather than isInUse.
     */
    private boolean inUse;

    public long getUserMomentCardId() {
        return userMomentCardId;
    }

    public void setUserMomentCardId(long userMomentCardId) {
        this.userMomentCardId = userMomentCardId;
    }

    public String getMomentCardName() {
        return momentCardName;
    }

    public void setMomentCardName(String momentCardName) {
        this.momentCardName = momentCardName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getEffectFileType() {
        return effectFileType;
    }

    public void setEffectFileType(String effectFileType) {
        this.effectFileType = effectFileType;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public boolean getInUse() {
        return inUse;
    }

    public void setInUse(boolean inUse) {
        this.inUse = inUse;
    }
}
