/*
 * A room as the server describes it: owner uid and chat-room id, play type and its earlier type,
 * title, cover, notice and password, tag, background and the owner's decorations, mic layout and
 * count, the switches of the room (public screen, gift effects, red packets, robot welcome,
 * leave mode, KTV, gift values, ...), the state of the play (dating, PK, werewolf) and, when the
 * room is blocked, why. A few values are public fields because callers read and write them
 * directly.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.auction.bean.AuctionBusiDataBean;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RoomInfo implements Serializable {

    /**
     * Play types this app can open: party (3, 10, 26, 28), blind date (4), FM (5, 13, 15, 22, 25),
     * game (6, 18, 27), movie (7), "the one" (12), video chat (14), order (17), KTV (19),
     * auction (23), werewolf (29).
     */
    private static final Set<Integer> SUPPORTED_TYPES = new HashSet<>(Arrays.asList(
            3, 4, 5, 6, 7, 10, 12, 13, 14, 15, 17, 18, 19, 22, 23, 25, 26, 27, 28, 29));

    public long uid;
    private long roomId;
    private int type;
    public String title;
    public String avatar;
    private String roomDesc;
    private String introduction;
    public String roomPwd;
    private String roomTag;
    public int tagId;
    private String tagPict;
    private String backPic;
    private Background background;
    public int onlineNum;
    public String nick;
    /** The owner's gender, read directly by subclasses. */
    protected int gender;
    private long erbanNo;
    public int audioQuality;
    public int canRelove;
    public int hasRelove;
    public int autoInviteDelay;
    public ChooseLover chooseLover;
    public int loveProcessState;
    /** "The one" rooms: 1 once the host opened the stage's lights to the guests, 0 while they wait. */
    public int lightMode;
    /** "The one" rooms: how many users have signed up to go on the mic. */
    public int loveSignUpCount;
    /** Whether the room shows its play-hall entry. */
    private boolean showPlayHall;
    /** The uids of the play-hall rooms the entry leads to, comma-separated, e.g. "12,34". */
    private String playHallUids;

    public boolean isShowPlayHall() {
        return showPlayHall;
    }

    public String getPlayHallUids() {
        return playHallUids;
    }
    private int datingProcessState;
    private int signupCount;
    private int isPermitRoom;
    private int oldType;
    private int targetOldType;
    private int wheatPositionPattern;
    private int targetWheatPositionPattern;
    private int micCount;
    private int roomPKStatus;
    private int chooseRtc;
    private int defaultGiftTab;
    private int hasWelcomeRobot;
    private String welcomeRobotName;
    private String welcomeRemark;
    private String welcomeContent;
    private String noticePicUrl;
    private String periodTime;
    private long lrsRoomUid;
    private String userGameStatus;
    private UserGuestCardInfo userGuestCard;
    private UserDressupVo userDressupVo;
    private AuctionBusiDataBean busiData;
    private List<RoomManagerGiftInfo> giftWalls;
    private List<VideoInfo> videoInfos;
    private RoomBlockResult roomBlockResult;
    private AliRtcInfo aliRtcAuthInfo;
    private boolean banSendPic;
    private boolean boxMsgClose;
    private boolean closeScreen;
    private boolean closeSendScreen;
    private boolean closeServerRedPacketNotice;
    private boolean closeSvga;
    private boolean crossRoomPKing;
    private boolean hasAnimationEffect;
    private boolean kaihei;
    private boolean kickedRoom;
    private boolean leaveMode;
    private boolean openKTV;
    private boolean openRobot;
    private boolean pullOtherRoomStream;
    private boolean roomRedPacketClose;
    private boolean showGiftValue;
    private boolean showNewUserSpecialGift;
    private boolean startLiveVideo;
    private boolean valid;
    private boolean winningBanner;

    public long getUid() {
        return uid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRoomDesc() {
        return roomDesc;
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

    public String getRoomTag() {
        return roomTag;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagPict() {
        return tagPict;
    }

    public String getBackPic() {
        return backPic;
    }

    public Background getBackground() {
        return background;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getAudioQuality() {
        return audioQuality;
    }

    public int getLoveProcessState() {
        return loveProcessState;
    }

    public int getDatingProcessState() {
        return datingProcessState;
    }

    public int getSignupCount() {
        return signupCount;
    }

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public int getOldType() {
        return oldType;
    }

    public int getTargetOldType() {
        return targetOldType;
    }

    public int getWheatPositionPattern() {
        return wheatPositionPattern;
    }

    public void setWheatPositionPattern(int wheatPositionPattern) {
        this.wheatPositionPattern = wheatPositionPattern;
    }

    public int getTargetWheatPositionPattern() {
        return targetWheatPositionPattern;
    }

    public int getMicCount() {
        return micCount;
    }

    public int getRoomPKStatus() {
        return roomPKStatus;
    }

    public int getChooseRtc() {
        return chooseRtc;
    }

    public int getDefaultGiftTab() {
        return defaultGiftTab;
    }

    public int getHasWelcomeRobot() {
        return hasWelcomeRobot;
    }

    public String getWelcomeRobotName() {
        return welcomeRobotName;
    }

    public void setWelcomeRobotName(String welcomeRobotName) {
        this.welcomeRobotName = welcomeRobotName;
    }

    public String getWelcomeRemark() {
        return welcomeRemark;
    }

    public void setWelcomeRemark(String welcomeRemark) {
        this.welcomeRemark = welcomeRemark;
    }

    public String getPeriodTime() {
        return periodTime;
    }

    public long getLrsRoomUid() {
        return lrsRoomUid;
    }

    public String getUserGameStatus() {
        return userGameStatus;
    }

    public void setUserGameStatus(String userGameStatus) {
        this.userGameStatus = userGameStatus;
    }

    public UserGuestCardInfo getUserGuestCard() {
        return userGuestCard;
    }

    public UserDressupVo getUserDressupVo() {
        return userDressupVo;
    }

    public AuctionBusiDataBean getBusiData() {
        return busiData;
    }

    public List<RoomManagerGiftInfo> getGiftWalls() {
        return giftWalls;
    }

    public List<VideoInfo> getVideoInfos() {
        return videoInfos;
    }

    public RoomBlockResult getRoomBlockResult() {
        return roomBlockResult;
    }

    public void setAliRtcAuthInfo(AliRtcInfo aliRtcAuthInfo) {
        this.aliRtcAuthInfo = aliRtcAuthInfo;
    }

    public boolean isBanSendPic() {
        return banSendPic;
    }

    public void setBanSendPic(boolean banSendPic) {
        this.banSendPic = banSendPic;
    }

    public boolean isBoxMsgClose() {
        return boxMsgClose;
    }

    public boolean isCloseScreen() {
        return closeScreen;
    }

    public boolean isCloseSendScreen() {
        return closeSendScreen;
    }

    public boolean isCloseServerRedPacketNotice() {
        return closeServerRedPacketNotice;
    }

    public boolean isCloseSvga() {
        return closeSvga;
    }

    public boolean isCrossRoomPKing() {
        return crossRoomPKing;
    }

    public boolean isHasAnimationEffect() {
        return hasAnimationEffect;
    }

    public boolean isKaihei() {
        return kaihei;
    }

    public boolean isKickedRoom() {
        return kickedRoom;
    }

    public boolean isLeaveMode() {
        return leaveMode;
    }

    public boolean isOpenKTV() {
        return openKTV;
    }

    public boolean isOpenRobot() {
        return openRobot;
    }

    public void setOpenRobot(boolean openRobot) {
        this.openRobot = openRobot;
    }

    public boolean isPullOtherRoomStream() {
        return pullOtherRoomStream;
    }

    public boolean isRoomRedPacketClose() {
        return roomRedPacketClose;
    }

    public boolean isShowGiftValue() {
        return showGiftValue;
    }

    public boolean isShowNewUserSpecialGift() {
        return showNewUserSpecialGift;
    }

    public boolean isStartLiveVideo() {
        return startLiveVideo;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isWinningBanner() {
        return winningBanner;
    }

    /**
     * Welcome text template of the room; "用户名称" stands for the newcomer's name.
     */
    public String getWelcomeContent() {
        return welcomeContent;
    }

    public String getNoticePicUrl() {
        return noticePicUrl;
    }

    /**
     * Whether this app can open the room's play type.
     */
    public boolean existRoomType() {
        return existRoomType(type);
    }

    /**
     * Whether this app can open rooms of the given play type.
     */
    public static boolean existRoomType(int type) {
        return SUPPORTED_TYPES.contains(type);
    }

    /**
     * The room background the owner chose: picture, effect and video.
     */
    public static class Background implements Serializable {

        private String pic;
        private String effect;
        private String backgroundMp4;

        public String getPic() {
            return pic;
        }

        public String getEffect() {
            return effect;
        }

        public String getBackgroundMp4() {
            return backgroundMp4;
        }
    }

    /**
     * Decorations of the owner shown in the room: the title animation and the mic ring.
     */
    public static class UserDressupVo implements Serializable {

        /** The id of the room dress in use, as in RoomDressInfo. */
        private long id;
        private String svgaTitle;
        private String wheatCircle;

        public long getId() {
            return id;
        }

        public String getSvgaTitle() {
            return svgaTitle;
        }

        public String getWheatCircle() {
            return wheatCircle;
        }
    }

    /**
     * The lover chosen in a "the one" room.
     */
    public static class ChooseLover implements Serializable {

        public long loverUid;
    }

    /**
     * Why and until when the room is blocked.
     */
    public static class RoomBlockResult implements Serializable {

        private boolean blocked;
        private boolean autoBlock;
        private String reason;
        private long blockEndDate;

        public boolean isBlocked() {
            return blocked;
        }

        public boolean isAutoBlock() {
            return autoBlock;
        }

        public String getReason() {
            return reason;
        }

        public long getBlockEndDate() {
            return blockEndDate;
        }
    }

    /**
     * Sign-in data of the room's Ali RTC channel.
     */
    public static class AliRtcInfo implements Serializable {
    }
}
