/*
 * Attention room info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomRank;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTopAttachment;
import java.io.Serializable;
import java.util.List;

/**
 * Room card data with no logic. Six fields, avatar, erbanNo, nick, onlineNum, title and isValid,
 * are public as well as having getters and setters, so code can change them without a setter; all
 * the others are private.
 */
public class AttentionRoomInfo implements Serializable {

    public String avatar;
    /**
     * erbanNo is an int here, while ConveneInfo.ConveneItemInfo keeps it as a long.
     */
    public int erbanNo;
    private String angleMarkUrl;
    private String coverPicUrl;
    private String expose;
    private List<FunHeadlinesInfo> headlines;
    /**
     * itemType, recommendType and type are three separate raw ints; this class gives none of them
     * named values.
     */
    private int itemType;
    /**
     * members, headlines and seenRooms stay null until set; their element types must be
     * serializable for an instance to serialize.
     */
    private List<RoomMemberInfo> members;
    /**
     * mvp and vip share the RoomTopAttachment.RoomTopData type but are separate references, each
     * possibly null.
     */
    private RoomTopAttachment.RoomTopData mvp;
    public String nick;
    public int onlineNum;
    /**
     * pkInfo is plain text and is not derived from pkRoomData or the pking flag.
     */
    private String pkInfo;
    /**
     * Nests another instance of this class, so serializing a room also serializes that room and
     * whatever it nests in turn.
     */
    private AttentionRoomInfo pkRoomData;
    private FunRoomRank rank;
    private int recommendType;
    /**
     * roomId and uid are two separate longs; nothing here ties one to the other.
     */
    private long roomId;
    /**
     * More nested instances; Java serialization writes each shared object once and refers back to
     * it, so a room that lists itself does not recurse forever.
     */
    private List<AttentionRoomInfo> seenRooms;
    public String title;
    private int type;
    private String typeContent;
    private String typeTitle;
    private long uid;
    /**
     * updateTime is a long stored as given; no unit or clock is applied here.
     */
    private long updateTime;
    private RoomTopAttachment.RoomTopData vip;
    /**
     * guard, hasGiftRedPacket, hourRankFirst and pking are independent flags, all false until set.
     */
    private boolean guard;
    private boolean hasGiftRedPacket;
    private boolean hourRankFirst;
    private boolean pking;
    /**
     * A public field named like its own getter; isValid() and setValid read and write this same
     * field.
     */
    public boolean isValid;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getAngleMarkUrl() {
        return angleMarkUrl;
    }

    public void setAngleMarkUrl(String angleMarkUrl) {
        this.angleMarkUrl = angleMarkUrl;
    }

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public void setCoverPicUrl(String coverPicUrl) {
        this.coverPicUrl = coverPicUrl;
    }

    public String getExpose() {
        return expose;
    }

    public void setExpose(String expose) {
        this.expose = expose;
    }

    public List<FunHeadlinesInfo> getHeadlines() {
        return headlines;
    }

    public void setHeadlines(List<FunHeadlinesInfo> headlines) {
        this.headlines = headlines;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<RoomMemberInfo> getMembers() {
        // Returns the stored list itself, not a copy, so edits made through it change this object.
        return members;
    }

    public void setMembers(List<RoomMemberInfo> members) {
        this.members = members;
    }

    public RoomTopAttachment.RoomTopData getMvp() {
        return mvp;
    }

    public void setMvp(RoomTopAttachment.RoomTopData mvp) {
        this.mvp = mvp;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public String getPkInfo() {
        return pkInfo;
    }

    public void setPkInfo(String pkInfo) {
        this.pkInfo = pkInfo;
    }

    public AttentionRoomInfo getPkRoomData() {
        return pkRoomData;
    }

    public void setPkRoomData(AttentionRoomInfo pkRoomData) {
        this.pkRoomData = pkRoomData;
    }

    public FunRoomRank getRank() {
        return rank;
    }

    public void setRank(FunRoomRank rank) {
        this.rank = rank;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public List<AttentionRoomInfo> getSeenRooms() {
        return seenRooms;
    }

    public void setSeenRooms(List<AttentionRoomInfo> seenRooms) {
        this.seenRooms = seenRooms;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeContent() {
        return typeContent;
    }

    public void setTypeContent(String typeContent) {
        this.typeContent = typeContent;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public RoomTopAttachment.RoomTopData getVip() {
        return vip;
    }

    public void setVip(RoomTopAttachment.RoomTopData vip) {
        this.vip = vip;
    }

    public boolean isGuard() {
        return guard;
    }

    public void setGuard(boolean guard) {
        this.guard = guard;
    }

    public boolean isHasGiftRedPacket() {
        return hasGiftRedPacket;
    }

    public void setHasGiftRedPacket(boolean hasGiftRedPacket) {
        this.hasGiftRedPacket = hasGiftRedPacket;
    }

    public boolean isHourRankFirst() {
        return hourRankFirst;
    }

    public void setHourRankFirst(boolean hourRankFirst) {
        this.hourRankFirst = hourRankFirst;
    }

    public boolean isPking() {
        return pking;
    }

    public void setPking(boolean pking) {
        this.pking = pking;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        this.isValid = valid;
    }
}
