/*
 * Everything a user's home page shows: profile basics, level, photos, labels, guild, mood, the room
 * the user is in, medals, gift wall, lucky-tree pairs and the CP and singer flags.
 */
package com.bravatro.xchat_android_core.user.bean;

import com.bravatro.xchat_android_core.bean.response.ListData;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import java.io.Serializable;
import java.util.List;

/**
 * Each getter returns its stored value or object as is. The object and list members are null until
 * set, and a caller that changes a returned list such as privatePhoto changes this object. Java
 * serialization writes all non-null members, so each of their types must be Serializable.
 */
public class UserDetail implements Serializable {

    private long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    /**
     * gender, blockStatus and isFollowInRoom are int codes defaulting to 0, and their setters
     * store any int without range checks.
     */
    private int gender;
    private int blockStatus;
    /**
     * The boolean fields carry an is prefix, while their accessors follow the JavaBeans boolean
     * pattern. isSinger() and setSinger(boolean) expose a property named singer, so a bean-based
     * reader sees singer, anchor and cpLocationSwitch, not the field names.
     */
    private boolean isSinger;
    private boolean isAnchor;
    private boolean isCpLocationSwitch;
    private int isFollowInRoom;
    private UserLevelVo userLevelVo;
    private List<UserPhoto> privatePhoto;
    private List<HobbyLabelListBean> hobbyLabelList;
    private GuildInfo guildInfo;
    private UserMoodBean userEmotion;
    /**
     * userInRoom uses the UserInRoomInfo1 type, not UserInRoomInfo.
     */
    private UserInRoomInfo1 userInRoom;
    private UserDetailMedalVo userDetailMedalVo;
    private GiftWallListInfo giftWallVo;
    /**
     * The lucky-tree pairs come wrapped in ListData rather than a bare List, so callers reach the
     * items through that wrapper.
     */
    private ListData<LuckyTree> luckyTreeData;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getBlockStatus() {
        return blockStatus;
    }

    public void setBlockStatus(int blockStatus) {
        this.blockStatus = blockStatus;
    }

    public boolean isSinger() {
        return isSinger;
    }

    public void setSinger(boolean isSinger) {
        this.isSinger = isSinger;
    }

    public boolean isAnchor() {
        return isAnchor;
    }

    public void setAnchor(boolean isAnchor) {
        this.isAnchor = isAnchor;
    }

    public boolean isCpLocationSwitch() {
        return isCpLocationSwitch;
    }

    public void setCpLocationSwitch(boolean isCpLocationSwitch) {
        this.isCpLocationSwitch = isCpLocationSwitch;
    }

    public int getIsFollowInRoom() {
        return isFollowInRoom;
    }

    public void setIsFollowInRoom(int isFollowInRoom) {
        this.isFollowInRoom = isFollowInRoom;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public List<UserPhoto> getPrivatePhoto() {
        return privatePhoto;
    }

    public void setPrivatePhoto(List<UserPhoto> privatePhoto) {
        this.privatePhoto = privatePhoto;
    }

    /**
     * The items are HobbyLabelListBean, not LabelBean, and the two types are unrelated, so turning
     * one into the other means copying id, name and url field by field.
     */
    public List<HobbyLabelListBean> getHobbyLabelList() {
        return hobbyLabelList;
    }

    public void setHobbyLabelList(List<HobbyLabelListBean> hobbyLabelList) {
        this.hobbyLabelList = hobbyLabelList;
    }

    public GuildInfo getGuildInfo() {
        return guildInfo;
    }

    public void setGuildInfo(GuildInfo guildInfo) {
        this.guildInfo = guildInfo;
    }

    public UserMoodBean getUserEmotion() {
        return userEmotion;
    }

    public void setUserEmotion(UserMoodBean userEmotion) {
        this.userEmotion = userEmotion;
    }

    public UserInRoomInfo1 getUserInRoom() {
        return userInRoom;
    }

    public void setUserInRoom(UserInRoomInfo1 userInRoom) {
        this.userInRoom = userInRoom;
    }

    public UserDetailMedalVo getUserDetailMedalVo() {
        return userDetailMedalVo;
    }

    public void setUserDetailMedalVo(UserDetailMedalVo userDetailMedalVo) {
        this.userDetailMedalVo = userDetailMedalVo;
    }

    public GiftWallListInfo getGiftWallVo() {
        return giftWallVo;
    }

    public void setGiftWallVo(GiftWallListInfo giftWallVo) {
        this.giftWallVo = giftWallVo;
    }

    public ListData<LuckyTree> getLuckyTreeData() {
        return luckyTreeData;
    }

    public void setLuckyTreeData(ListData<LuckyTree> luckyTreeData) {
        this.luckyTreeData = luckyTreeData;
    }

    /**
     * Holds the same id, name and url as LabelBean but has no child list, so a hobby label here is
     * always flat. It is Serializable so hobbyLabelList can be serialized along with UserDetail.
     */
    public static class HobbyLabelListBean implements Serializable {
        private int id;
        private String name;
        private String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    public static class UserDetailMomentVoBean implements Serializable {
    }
}
