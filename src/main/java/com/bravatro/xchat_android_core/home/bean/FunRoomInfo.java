/*
 * Holds one room entry for the home listings: the room's identity, owner and host profile, online
 * counts, PK state, labels and decoration, plus the view type that a multi-item list adapter reads
 * through getItemType. A few display helpers choose between paired values. The first-mic nick and
 * avatar win over the owner's whenever they are non-empty, and the PK background and corner-mark
 * URLs are read through nested objects that may be null. Equality rests on the exact class and uid
 * alone. The object is Serializable and can carry a second FunRoomInfo as its PK counterpart.
 */
package com.bravatro.xchat_android_core.home.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravatro.xchat_android_core.room.bean.RoomDesignInfo;
import com.bravatro.xchat_android_core.room.bean.RoomFmGuardInfo;
import com.bravatro.xchat_android_core.room.bean.RoomMemberInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, Java serialization writes every non-transient field below.
 * Each nested type (RoomMemberInfo, PkInfo, AngleMark, RoomTagVo and the rest) must itself be
 * serializable for a write to succeed. A PK counterpart held in pkRoomData is written recursively
 * along with this object.
 */
public class FunRoomInfo implements Serializable, MultiItemEntity {

    private long uid;
    private int gender;
    /**
     * Fallback nickname for getNeedNick, used only when firstMicNick is null or empty.
     */
    private String nick;

    private String title;
    private String introduction;
    private String userAvatar;
    private String vipBgImg;
    private String roomPwd;
    private long erbanNo;
    private int type;
    private int operatorStatus;
    private int tagId;
    private String badge;
    private long roomId;
    private String roomTag;
    private String tagPict;
    private String userDesc;
    private long compereUid;

    private String compereAvatar;
    private String compereNick;
    /**
     * Fallback picture for getNeedAvatar, used when firstMicAvatar is null or empty. No method
     * shown combines it with userAvatar or compereAvatar; those are returned as stored.
     */
    private String avatar;

    private boolean valid;
    /**
     * Kept as a double and turned into whole-number text by getResultRealOnlineNum. onlineNum is a
     * separate int and is not derived from this value.
     */
    private double realOnlineNum;
    private int score;

    private RoomMemberInfo vip;
    private RoomMemberInfo mvp;
    private List<RoomFmGuardInfo> fmUserGuards;
    private boolean isGuard;

    private boolean isAttention;
    private int onlineNum;

    private RoomDesignInfo design;

    /**
     * Starts false and changes only through setPking, so a room counts as not in PK unless told
     * otherwise.
     */
    private boolean isPking = false;
    private int isPermitRoom;
    private int recomSeq;
    /**
     * Has the same type as the enclosing object, so one entry can nest its PK opponent's full
     * data. equals never looks at this nested entry.
     */
    private FunRoomInfo pkRoomData;
    private PkInfo pkInfo;
    private boolean showGuide;
    private UserVipInfo userVipInfo;

    private String coverPicUrl;

    private int pkType;
    private long firstMicUid;
    /**
     * When non-empty, it takes priority over avatar in getNeedAvatar.
     */
    private String firstMicAvatar;
    private long updateTime;
    /**
     * When non-empty, it takes priority over nick in getNeedNick.
     */
    private String firstMicNick;

    private List<RoomMemberInfo> members;
    private boolean hasGiftRedPacket;
    private AngleMark angleMark;
    /**
     * Has no initializer, so it reads 0 until setItemType is called. That value picks the layout
     * in the multi-item adapter.
     */
    private int itemType;
    private boolean isHourRankFirst;

    private boolean isHourRankLabel;
    private boolean isHotTopLabel;

    private int recommendType;

    private String city;
    private String resultRealOnlineNum;
    private Long hotNumber;
    /**
     * Read only through getLivePkBgUrl here. A null value makes that method return null rather
     * than throw.
     */
    private RoomTagVo roomTagVo;

    public String getResultRealOnlineNum() {
        // Casting to long drops the fractional part toward zero, so 123.7 gives "123" and a
        // negative value such as -3.5 gives "-3". Large counts keep all their digits.
        return String.valueOf((long) realOnlineNum);
    }

    public void setResultRealOnlineNum(String resultRealOnlineNum) {
        this.resultRealOnlineNum = resultRealOnlineNum;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean isHourRankLabel() {
        return isHourRankLabel;
    }

    public void setHourRankLabel(boolean hourRankLabel) {
        isHourRankLabel = hourRankLabel;
    }

    public boolean isHotTopLabel() {
        return isHotTopLabel;
    }

    public void setHotTopLabel(boolean hotTopLabel) {
        isHotTopLabel = hotTopLabel;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    @Override
    public int getItemType() {
        // The multi-item adapter calls this to choose the row layout, so the value must match a
        // layout the adapter registered.
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * This is a non-static inner class, so every PkInfo holds a hidden reference to a FunRoomInfo.
     * Code must create it as outer.new PkInfo(), and serializing a PkInfo also writes that
     * enclosing object.
     */
    public class PkInfo implements Serializable {
        private List<String> avatarList;
        private List<String> targetAvatarList;

        public List<String> getAvatarList() {
            return avatarList;
        }

        public void setAvatarList(List<String> avatarList) {
            this.avatarList = avatarList;
        }

        public List<String> getTargetAvatarList() {
            return targetAvatarList;
        }

        public void setTargetAvatarList(List<String> targetAvatarList) {
            this.targetAvatarList = targetAvatarList;
        }

    }

    public PkInfo getPkInfo() {
        return pkInfo;
    }

    public void setPkInfo(PkInfo pkInfo) {
        this.pkInfo = pkInfo;
    }

    public String getNeedAvatar() {
        // TextUtils.isEmpty is true for both null and "". An empty string therefore also falls
        // back to avatar, and the result is null only when firstMicAvatar is empty and avatar is
        // null.
        if (!TextUtils.isEmpty(firstMicAvatar)) {
            return firstMicAvatar;
        } else {
            return avatar;
        }
    }

    public String getLivePkBgUrl(){
        // Guards the nested lookup so that a missing roomTagVo yields null instead of a
        // NullPointerException. Callers must still handle null.
        if (roomTagVo != null ){
            return roomTagVo.getPlayPict();
        }else {
            return null;
        }
    }

    public String getNeedNick() {
        // Same rule as getNeedAvatar: the first-mic nick wins if it is non-empty, otherwise nick
        // is returned, and that may be null.
        if (!TextUtils.isEmpty(firstMicNick)) {
            return firstMicNick;
        } else {
            return nick;
        }
    }

    public String getAngleMarkUrl(){
        // Returns null when angleMark is absent. This lets a caller decide whether to draw a
        // corner mark from a single null check.
        if (angleMark != null ){
            return angleMark.getPicUrl();
        }else {
            return null;
        }
    }

    public FunRoomInfo getPkRoomData() {
        return pkRoomData;
    }

    public void setPkRoomData(FunRoomInfo pkRoomData) {
        this.pkRoomData = pkRoomData;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getPkType() {
        return pkType;
    }

    public void setPkType(int pkType) {
        this.pkType = pkType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getCompereAvatar() {
        return compereAvatar;
    }

    public void setCompereAvatar(String compereAvatar) {
        this.compereAvatar = compereAvatar;
    }

    public String getCompereNick() {
        return compereNick;
    }

    public void setCompereNick(String compereNick) {
        this.compereNick = compereNick;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public String getTagPict() {
        return tagPict;
    }

    public void setTagPict(String tagPict) {
        this.tagPict = tagPict;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVipBgImg() {
        return vipBgImg;
    }

    public void setVipBgImg(String vipBgImg) {
        this.vipBgImg = vipBgImg;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getRoomPwd() {
        return roomPwd;
    }

    public void setRoomPwd(String roomPwd) {
        this.roomPwd = roomPwd;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getCompereUid() {
        return compereUid;
    }

    public void setCompereUid(long compereUid) {
        this.compereUid = compereUid;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOperatorStatus() {
        return operatorStatus;
    }

    public void setOperatorStatus(int operatorStatus) {
        this.operatorStatus = operatorStatus;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public int getRecomSeq() {
        return recomSeq;
    }

    public void setRecomSeq(int recomSeq) {
        this.recomSeq = recomSeq;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public double getRealOnlineNum() {
        return realOnlineNum;
    }

    public void setRealOnlineNum(double realOnlineNum) {
        this.realOnlineNum = realOnlineNum;
    }

    public boolean isPking() {
        return isPking;
    }

    public void setPking(boolean pking) {
        isPking = pking;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isGuard() {
        return isGuard;
    }

    public void setGuard(boolean guard) {
        isGuard = guard;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public boolean isShowGuide() {
        return showGuide;
    }

    public void setShowGuide(boolean showGuide) {
        this.showGuide = showGuide;
    }

    public List<RoomMemberInfo> getMembers() {
        return members;
    }

    public void setMembers(List<RoomMemberInfo> members) {
        this.members = members;
    }

    public List<RoomFmGuardInfo> getFmUserGuards() {
        return fmUserGuards;
    }

    public void setFmUserGuards(List<RoomFmGuardInfo> fmUserGuards) {
        this.fmUserGuards = fmUserGuards;
    }

    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    public void setUserVipInfo(UserVipInfo userVipInfo) {
        this.userVipInfo = userVipInfo;
    }

    public RoomMemberInfo getMvp() {
        return mvp;
    }

    public void setMvp(RoomMemberInfo mvp) {
        this.mvp = mvp;
    }

    public RoomMemberInfo getVip() {
        return vip;
    }

    public void setVip(RoomMemberInfo vip) {
        this.vip = vip;
    }

    public RoomDesignInfo getDesign() {
        return design;
    }

    public void setDesign(RoomDesignInfo design) {
        this.design = design;
    }

    public long getFirstMicUid() {
        return firstMicUid;
    }

    public void setFirstMicUid(long firstMicUid) {
        this.firstMicUid = firstMicUid;
    }

    public String getFirstMicAvatar() {
        return firstMicAvatar;
    }

    public void setFirstMicAvatar(String firstMicAvatar) {
        this.firstMicAvatar = firstMicAvatar;
    }

    public String getFirstMicNick() {
        return firstMicNick;
    }

    public void setFirstMicNick(String firstMicNick) {
        this.firstMicNick = firstMicNick;
    }

    public boolean isHasGiftRedPacket() {
        return hasGiftRedPacket;
    }

    public void setHasGiftRedPacket(boolean hasGiftRedPacket) {
        this.hasGiftRedPacket = hasGiftRedPacket;
    }

    public boolean isHourRankFirst() {
        return isHourRankFirst;
    }

    public void setHourRankFirst(boolean hourRankFirst) {
        isHourRankFirst = hourRankFirst;
    }

    public AngleMark getAngleMark() {
        return angleMark;
    }

    public void setAngleMark(AngleMark angleMark) {
        this.angleMark = angleMark;
    }

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public void setCoverPicUrl(String coverPicUrl) {
        this.coverPicUrl = coverPicUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // FunRoomInfo, even with the same uid.
        if (o == null || getClass() != o.getClass()) return false;
        FunRoomInfo that = (FunRoomInfo) o;
        // Only uid is compared. Two entries with uid 1001 but different titles, roomIds or PK data
        // are equal. List.contains, indexOf and remove therefore match entries by uid alone.
        if (uid != that.uid) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return (int) (uid ^ (uid >>> 32));
    }
}
