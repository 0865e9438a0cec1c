/*
 * Server-wide notices pushed to every room (big gifts, rockets, blind-date matches, auction results
 * and the like). DataBean is one notice: the room it happened in, sender and receiver, the gift
 * and its effects, how the banner is shown (duration, scroll time, level) and whether the room may
 * be entered from it.
 */
package com.bravatro.xchat_android_core.noble;

import com.bravatro.xchat_android_core.room.bean.FullBannerInfo;
import java.io.Serializable;
import java.util.List;

/**
 * Holds no state itself and only groups the nested DataBean, where one notice lives as a flat set
 * of private fields. Every field but notifyLevelId has a getter and setter pair that stores or
 * returns the value as given, with no checks or conversion. A setter called with null keeps null,
 * and a field never set stays at its Java default of 0, false or null. Readers therefore can't
 * tell an absent number or switch from a real 0 or false, and should null-check the reference
 * fields (strings, the avatar list, the Double gold amount and the banner object) before use.
 */
public class AllServiceGiftProtocol {

    /**
     * Static nested, so it is built and serialized without any AllServiceGiftProtocol instance. No
     * serialVersionUID is declared, so Java derives one from the class's shape. Adding, removing
     * or retyping a field changes it, and a copy serialized before such a change can no longer be
     * read back.
     */
    public static class DataBean implements Serializable {
        /**
         * The room is identified twice, by roomUid and roomErbanNo, both primitive longs, so a
         * notice that leaves them unset reads 0 for both rather than null.
         */
        private long roomUid;
        private long roomErbanNo;
        private String roomTitle;
        /**
         * An int, unlike the boolean room switches after it, so callers compare it to a value
         * rather than test it directly; the bean does not limit it to any range.
         */
        private int isPermitRoom;
        /**
         * lockRoom, skipRoom and black are primitive booleans, false unless set, and the bean
         * applies no rule among them, so any combination can be stored.
         */
        private boolean lockRoom;
        private boolean skipRoom;
        private boolean black;
        private long sendUserUid;
        private String sendUserNick;
        private String sendUserAvatar;
        private long recvUserUid;
        private String recvUserNick;
        private String recvUserAvatar;
        /**
         * A second pair of users, kept apart from the sender and receiver fields above. Nothing in
         * the bean ties uid1, nick1 and avatar1 together, so each must be set on its own and they
         * can disagree.
         */
        private long uid1;
        private long uid2;
        private String nick1;
        private String nick2;
        private String avatar1;
        private String avatar2;
        /**
         * Null unless set; unlike the single avatars it can hold any number of entries, including
         * none.
         */
        private List<String> avatarItem;
        private int giftId;
        private String giftName;
        private String giftUrl;
        private int giftNum;
        /**
         * The only boxed number in the bean, so it can be null where the other numbers default to
         * 0. Unboxing a null, as in assigning getSendGoldNum() to a double, throws
         * NullPointerException.
         */
        private Double sendGoldNum;
        private String vggUrl;
        private String mpUrl;
        private String svga;
        private String svgaImgUrl;
        private String bannerMp4Url;
        private String kiMeGift;
        private int triggerType;
        private boolean wholeMicro;
        private boolean goldDragon;
        /**
         * A boolean despite its name, read through isGiftType; it holds nothing beyond true or
         * false.
         */
        private boolean giftType;
        private boolean cpType;
        private int relationType;
        private int scene;
        private int loveValue;
        private String datingMatchSvgaUrl;
        private String datingMatchMp4Url;
        /**
         * Kept as a String although named like a number, so callers that compare levels must parse
         * it and handle null or non-numeric text themselves.
         */
        private String levelNum;
        /**
         * These three display timings are plain ints stored as given; nothing clamps them, so 0 or
         * negative values reach callers unchanged.
         */
        private int notifyStaySecond;
        private int duration;
        private int textScrollTime;
        /**
         * Null when the notice carries no full banner. Java serialization of a DataBean writes
         * this object and the avatarItem list as well, so both must be serializable or writeObject
         * throws NotSerializableException.
         */
        private FullBannerInfo fullBannerPushMsg;
        /** The room level a user needs to see this notice (0: everyone). */
        private int notifyLevelId;

        public long getRoomUid() {
            return roomUid;
        }

        public void setRoomUid(long roomUid) {
            this.roomUid = roomUid;
        }

        public long getRoomErbanNo() {
            return roomErbanNo;
        }

        public void setRoomErbanNo(long roomErbanNo) {
            this.roomErbanNo = roomErbanNo;
        }

        public String getRoomTitle() {
            return roomTitle;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }

        public int getIsPermitRoom() {
            return isPermitRoom;
        }

        public void setIsPermitRoom(int isPermitRoom) {
            this.isPermitRoom = isPermitRoom;
        }

        public boolean isLockRoom() {
            return lockRoom;
        }

        public void setLockRoom(boolean lockRoom) {
            this.lockRoom = lockRoom;
        }

        public boolean isSkipRoom() {
            return skipRoom;
        }

        public void setSkipRoom(boolean skipRoom) {
            this.skipRoom = skipRoom;
        }

        public boolean isBlack() {
            return black;
        }

        public void setBlack(boolean black) {
            this.black = black;
        }

        public long getSendUserUid() {
            return sendUserUid;
        }

        public void setSendUserUid(long sendUserUid) {
            this.sendUserUid = sendUserUid;
        }

        public String getSendUserNick() {
            return sendUserNick;
        }

        public void setSendUserNick(String sendUserNick) {
            this.sendUserNick = sendUserNick;
        }

        public String getSendUserAvatar() {
            return sendUserAvatar;
        }

        public void setSendUserAvatar(String sendUserAvatar) {
            this.sendUserAvatar = sendUserAvatar;
        }

        public long getRecvUserUid() {
            return recvUserUid;
        }

        public void setRecvUserUid(long recvUserUid) {
            this.recvUserUid = recvUserUid;
        }

        public String getRecvUserNick() {
            return recvUserNick;
        }

        public void setRecvUserNick(String recvUserNick) {
            this.recvUserNick = recvUserNick;
        }

        public String getRecvUserAvatar() {
            return recvUserAvatar;
        }

        public void setRecvUserAvatar(String recvUserAvatar) {
            this.recvUserAvatar = recvUserAvatar;
        }

        public long getUid1() {
            return uid1;
        }

        public void setUid1(long uid1) {
            this.uid1 = uid1;
        }

        public long getUid2() {
            return uid2;
        }

        public void setUid2(long uid2) {
            this.uid2 = uid2;
        }

        public String getNick1() {
            return nick1;
        }

        public void setNick1(String nick1) {
            this.nick1 = nick1;
        }

        public String getNick2() {
            return nick2;
        }

        public void setNick2(String nick2) {
            this.nick2 = nick2;
        }

        public String getAvatar1() {
            return avatar1;
        }

        public void setAvatar1(String avatar1) {
            this.avatar1 = avatar1;
        }

        public String getAvatar2() {
            return avatar2;
        }

        public void setAvatar2(String avatar2) {
            this.avatar2 = avatar2;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or clearing it through this
         * getter changes the bean. setAvatarItem likewise keeps a reference to the caller's list.
         */
        public List<String> getAvatarItem() {
            return avatarItem;
        }

        public void setAvatarItem(List<String> avatarItem) {
            this.avatarItem = avatarItem;
        }

        public int getGiftId() {
            return giftId;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }

        public int getGiftNum() {
            return giftNum;
        }

        /**
         * notifyLevelId has this getter but no setter in the class, so the bean's methods can read
         * it but never change it; it stays 0 unless filled without the setters.
         */
        public int getNotifyLevelId() {
            return notifyLevelId;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public Double getSendGoldNum() {
            return sendGoldNum;
        }

        public void setSendGoldNum(Double sendGoldNum) {
            this.sendGoldNum = sendGoldNum;
        }

        public String getVggUrl() {
            return vggUrl;
        }

        public void setVggUrl(String vggUrl) {
            this.vggUrl = vggUrl;
        }

        public String getMpUrl() {
            return mpUrl;
        }

        public void setMpUrl(String mpUrl) {
            this.mpUrl = mpUrl;
        }

        public String getSvga() {
            return svga;
        }

        public void setSvga(String svga) {
            this.svga = svga;
        }

        public String getSvgaImgUrl() {
            return svgaImgUrl;
        }

        public void setSvgaImgUrl(String svgaImgUrl) {
            this.svgaImgUrl = svgaImgUrl;
        }

        public String getBannerMp4Url() {
            return bannerMp4Url;
        }

        public void setBannerMp4Url(String bannerMp4Url) {
            this.bannerMp4Url = bannerMp4Url;
        }

        public String getKiMeGift() {
            return kiMeGift;
        }

        public void setKiMeGift(String kiMeGift) {
            this.kiMeGift = kiMeGift;
        }

        public int getTriggerType() {
            return triggerType;
        }

        public void setTriggerType(int triggerType) {
            this.triggerType = triggerType;
        }

        public boolean isWholeMicro() {
            return wholeMicro;
        }

        public void setWholeMicro(boolean wholeMicro) {
            this.wholeMicro = wholeMicro;
        }

        public boolean isGoldDragon() {
            return goldDragon;
        }

        public void setGoldDragon(boolean goldDragon) {
            this.goldDragon = goldDragon;
        }

        public boolean isGiftType() {
            return giftType;
        }

        public void setGiftType(boolean giftType) {
            this.giftType = giftType;
        }

        public boolean isCpType() {
            return cpType;
        }

        public void setCpType(boolean cpType) {
            this.cpType = cpType;
        }

        public int getRelationType() {
            return relationType;
        }

        public void setRelationType(int relationType) {
            this.relationType = relationType;
        }

        public int getScene() {
            return scene;
        }

        public void setScene(int scene) {
            this.scene = scene;
        }

        public int getLoveValue() {
            return loveValue;
        }

        public void setLoveValue(int loveValue) {
            this.loveValue = loveValue;
        }

        public String getDatingMatchSvgaUrl() {
            return datingMatchSvgaUrl;
        }

        public void setDatingMatchSvgaUrl(String datingMatchSvgaUrl) {
            this.datingMatchSvgaUrl = datingMatchSvgaUrl;
        }

        public String getDatingMatchMp4Url() {
            return datingMatchMp4Url;
        }

        public void setDatingMatchMp4Url(String datingMatchMp4Url) {
            this.datingMatchMp4Url = datingMatchMp4Url;
        }

        public String getLevelNum() {
            return levelNum;
        }

        public void setLevelNum(String levelNum) {
            this.levelNum = levelNum;
        }

        public int getNotifyStaySecond() {
            return notifyStaySecond;
        }

        public void setNotifyStaySecond(int notifyStaySecond) {
            this.notifyStaySecond = notifyStaySecond;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getTextScrollTime() {
            return textScrollTime;
        }

        public void setTextScrollTime(int textScrollTime) {
            this.textScrollTime = textScrollTime;
        }

        public FullBannerInfo getFullBannerPushMsg() {
            return fullBannerPushMsg;
        }

        public void setFullBannerPushMsg(FullBannerInfo fullBannerPushMsg) {
            this.fullBannerPushMsg = fullBannerPushMsg;
        }

    }
}
