/*
 * One nameplate the user owns: its id, name, pictures, text, status, days left and whether it is
 * worn; implements IUserNamePlate so it can be drawn like a worn plate, and PlateInfo so plate
 * views can show it.
 */
package com.bravatro.xchat_android_core.decoration.plate;

import com.bravatro.xchat_android_core.decoration.IExpireTime;
import com.bravatro.xchat_android_core.room.fanclub.PlateInfo;
import com.bravatro.xchat_android_core.user.bean.IUserNamePlate;
import java.io.Serializable;

/**
 * A plain Serializable bean with no Realm base class. Every accessor here only reads or writes a
 * field, whichever implemented interface it serves.
 */
public class MyPlateInfo implements Serializable, IExpireTime, IUserNamePlate, PlateInfo {

    /**
     * A long id that stays 0 when never set.
     */
    private long userNameplateId;
    private String namePlateName;
    private String pic;
    /**
     * dynPic and pic are separate addresses with separate setters; neither falls back to the other
     * here.
     */
    private String dynPic;
    private String textDesc;
    private int status;
    /**
     * days and expireTime are set independently; this class computes neither from the other.
     */
    private int days;
    private long expireTime;
    /**
     * Read by both isUsed and used(), so setUsed changes what both of them return.
     */
    private boolean used;

    public long getUserNameplateId() {
        return userNameplateId;
    }

    public void setUserNameplateId(long userNameplateId) {
        this.userNameplateId = userNameplateId;
    }

    public String getNamePlateName() {
        return namePlateName;
    }

    public void setNamePlateName(String namePlateName) {
        this.namePlateName = namePlateName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDynPic() {
        return dynPic;
    }

    public void setDynPic(String dynPic) {
        this.dynPic = dynPic;
    }

    public String getTextDesc() {
        return textDesc;
    }

    public void setTextDesc(String textDesc) {
        this.textDesc = textDesc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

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

    /**
     * 是否正在佩戴
     */
    public boolean used() {
        // Same field as isUsed, so after setUsed(true) both return true.
        return used;
    }
}
