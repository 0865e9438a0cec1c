/*
 * The profile card shown at the top of a private chat: number and nick, the moments the two users
 * share, the dating relation between them, the playmate value and whether the other user is a
 * signed anchor.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so the card can be passed whole. Java serialization then also writes the
 * commonMomentsVos list and its CommonMomentsVo items, which is why the nested class implements
 * Serializable too.
 */
public class UserDataCardInfo implements Serializable {

    private long uid;
    private long erbanNo;
    private String nick;
    /**
     * datingType and datingRelation are two separate int codes, both 0 until set. Nothing here
     * checks their range or relates one to the other.
     */
    private int datingType;
    private int datingRelation;
    /**
     * playmateValue is an int stored as given, 0 by default.
     */
    private int playmateValue;
    private boolean signAnchor;
    private List<CommonMomentsVo> commonMomentsVos;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getDatingType() {
        return datingType;
    }

    public void setDatingType(int datingType) {
        this.datingType = datingType;
    }

    public int getDatingRelation() {
        return datingRelation;
    }

    public void setDatingRelation(int datingRelation) {
        this.datingRelation = datingRelation;
    }

    public int getPlaymateValue() {
        return playmateValue;
    }

    public void setPlaymateValue(int playmateValue) {
        this.playmateValue = playmateValue;
    }

    public boolean isSignAnchor() {
        return signAnchor;
    }

    public void setSignAnchor(boolean signAnchor) {
        this.signAnchor = signAnchor;
    }

    /**
     * Returns the stored list itself, which is null until set and may be empty, so callers showing
     * the shared moments must handle both cases.
     */
    public List<CommonMomentsVo> getCommonMomentsVos() {
        return commonMomentsVos;
    }

    public void setCommonMomentsVos(List<CommonMomentsVo> commonMomentsVos) {
        this.commonMomentsVos = commonMomentsVos;
    }

    public static class CommonMomentsVo implements Serializable {
        /**
         * momentId is long, so ids beyond the int range keep their value.
         */
        private long momentId;
        private String pic;

        public long getMomentId() {
            return momentId;
        }

        public void setMomentId(long momentId) {
            this.momentId = momentId;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

    }
}
