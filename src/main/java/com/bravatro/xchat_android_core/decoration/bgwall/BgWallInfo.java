/*
 * One personal-page background wall owned by the user: id, name, picture, effect, status, expiry and
 * whether it is in use.
 */
package com.bravatro.xchat_android_core.decoration.bgwall;

import com.bravatro.xchat_android_core.decoration.IExpireTime;
import java.io.Serializable;

/**
 * getExpireTime and setExpireTime implement the Kotlin property expireTime of IExpireTime, which
 * Java sees as a long getter and setter pair.
 */
public class BgWallInfo implements Serializable, IExpireTime {

    /**
     * The id is a String here, unlike the int ids of BgInfo and BubbleInfo.
     */
    private String decorationId;
    private String decorationName;
    private String pic;
    private String effect;
    private int status;
    private long expireTime;
    private boolean used;

    public String getDecorationId() {
        return decorationId;
    }

    public void setDecorationId(String decorationId) {
        this.decorationId = decorationId;
    }

    public String getDecorationName() {
        return decorationName;
    }

    public void setDecorationName(String decorationName) {
        this.decorationName = decorationName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This pair is what satisfies IExpireTime. Renaming either method or changing its long type
     * breaks the interface implementation.
     */
    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

}
