/*
 * What the server answers when a user enters a room, beyond the RoomInfo: the user's role and
 * the play (type, enum, name), the RTC to use and its tokens, the business data of the play
 * (song chooser, game, MVP and VIP, auction, order match), the FM state (live start, relayed
 * radio, push rank), the convene, fan club, headline, rocket and punch-in data, and the switches
 * of the room's extra features. The relayed radio's channel and token are public fields.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.bean.ChooseSong;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;
import com.bravatro.xchat_android_core.bean.RoomGameInfo;
import com.bravatro.xchat_android_core.bean.RoomMvpAndVipInfo;
import com.bravatro.xchat_android_core.headlines.bean.FmHeadlinesBean;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomPushRankAttachment;
import com.bravatro.xchat_android_core.ktv.bean.api.DownLoadSongBean;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubInfo;
import com.bravatro.xchat_android_core.room.ordertaking.OrderDataInfo;
import com.bravatro.xchat_android_core.bean.WebGameConfigInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Some fields have a getter and a setter, some only a getter, a few only a setter, and favor,
 * playRoomId and playToken are also public, so the setters that exist fix which values client code
 * may change after entering.
 */
public class RoomInInfo implements Serializable {

    /**
     * uid is an int, unlike the long ids elsewhere in this class, so it holds values only up to
     * 2147483647.
     */
    private int uid;
    private long roomErbanNo;
    /**
     * role, playType and chooseRtc are bare ints; this class gives their values no meaning and
     * checks no range.
     */
    private int role;
    private int playType;
    /**
     * playEnum and playName have setters just as playType does, and each setter changes only its
     * own field, so changing the play means setting all three.
     */
    private String playEnum;
    private String playName;
    private long connectStartTime;
    private int chooseRtc;
    /**
     * volcToken has only a getter, so it stays null unless the object was filled with it.
     */
    private String volcToken;
    /**
     * These two have no getter or setter, so code reads and writes them directly; an answer
     * without them leaves 0 and null.
     */
    public long playRoomId;
    public String playToken;
    /**
     * The type is the AliRtcInfo nested in RoomInfo, so this field and RoomInfo share one class
     * for these credentials.
     */
    private RoomInfo.AliRtcInfo aliRtcAuthInfo;
    /**
     * Stays null unless set, so callers test it before reaching the song chooser, game or guard
     * data inside it.
     */
    private BusiData busiData;
    /**
     * gameConfig, busiData and the headline, rocket and fan club blocks are nested objects stored
     * by reference; each setter swaps the reference without copying.
     */
    private WebGameConfigInfo gameConfig;
    private RoomConveneInfo conveneVO;
    private RoomFanClubInfo fansTeamVo;
    private InteractionSwitchVo interactionSwitchVo;
    private ScreenHeadlineSettingVO screenHeadlineSettingVO;
    private WholeMicRuleBean wholemicRule;
    /**
     * The list fields hold whatever list they were given, or null; the getters return that list
     * itself, so changes a caller makes to it change this object's data.
     */
    private List<RoomPunchDetailsVo> roomPunchDetailsVoList;
    /**
     * miniRank holds plain strings; the class neither parses nor sorts them, so they keep the
     * order they were given in.
     */
    private List<String> miniRank;
    private int rankLevel;
    /**
     * fmPlayingRoomUid and radioRoomMicUserList have only getters, so their values come only from
     * the object's filling, not from later client writes.
     */
    private long fmPlayingRoomUid;
    private List<Long> radioRoomMicUserList;
    /**
     * fmLiveStartTime has a setter, so the live start can be overwritten after entry; 0 is the
     * default when no start was set.
     */
    private long fmLiveStartTime;
    /**
     * fmRoomPushRankAttachment and fmRoomRankMsg have separate setters, so one can change while
     * the other keeps an older value.
     */
    private FmRoomPushRankAttachment fmRoomPushRankAttachment;
    private String fmRoomRankMsg;
    private RoomRocketInfo giftRocketVo;
    private FmHeadlinesBean headlinesBaseInfoVo;
    /**
     * excGiftListInfo is a GiftListInfo kept whole; setExcGiftListInfo replaces it and accepts
     * null.
     */
    private GiftListInfo excGiftListInfo;
    private long roomHeat;
    private int roomHeatRank;
    private long timestamp;
    /**
     * tempLeaveEndTime and tempLeaveExpireTime are separate fields with separate setters, so
     * setting one leaves the other as it was.
     */
    private long tempLeaveEndTime;
    private long tempLeaveExpireTime;
    /**
     * All booleans below default to false, so any feature switch the answer leaves out reads as
     * off.
     */
    private boolean allFinished;
    private boolean avatarCameraOpen;
    private boolean driveTraffic;
    /**
     * favor is public and also has isFavor and setFavor; all three reach the same field, so a
     * direct write shows through the getter at once.
     */
    public boolean favor;
    private boolean gameStarted;
    private boolean hasScreenHeadline;
    private boolean liveRoom;
    /**
     * showActivityGift through showOpenBox, gameStarted and songV2 have getters only, while
     * showUnlockVX, specialGiftLimitSwitch, subscribeAnchor and giftTaskIconClose can also be
     * changed through setters.
     */
    private boolean showActivityGift;
    private boolean showBlindBox;
    private boolean showDiamondBox;
    private boolean showMagicBall;
    private boolean showNewUserSpecialGift;
    private boolean showOpenBox;
    private boolean showUnlockVX;
    private boolean songV2;
    private boolean specialGiftLimitSwitch;
    private boolean subscribeAnchor;
    private boolean giftTaskIconClose;
    private List<DownLoadSongBean> downLoadSongList;

    public int getUid() {
        return uid;
    }

    public long getRoomErbanNo() {
        return roomErbanNo;
    }

    public int getRole() {
        return role;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public String getPlayEnum() {
        return playEnum;
    }

    public void setPlayEnum(String playEnum) {
        this.playEnum = playEnum;
    }

    public String getPlayName() {
        return playName;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    /**
     * When the order (paid chat) connection started.
     */
    public long getConnectStartTime() {
        return connectStartTime;
    }

    public int getChooseRtc() {
        return chooseRtc;
    }

    public void setChooseRtc(int chooseRtc) {
        this.chooseRtc = chooseRtc;
    }

    public String getVolcToken() {
        return volcToken;
    }

    public void setAliRtcAuthInfo(RoomInfo.AliRtcInfo aliRtcAuthInfo) {
        this.aliRtcAuthInfo = aliRtcAuthInfo;
    }

    public BusiData getBusiData() {
        return busiData;
    }

    /**
     * Replaces the whole business block; a holder of the previous BusiData keeps its old contents.
     */
    public void setBusiData(BusiData busiData) {
        this.busiData = busiData;
    }

    public WebGameConfigInfo getGameConfig() {
        return gameConfig;
    }

    public void setGameConfig(WebGameConfigInfo gameConfig) {
        this.gameConfig = gameConfig;
    }

    public RoomConveneInfo getConveneVO() {
        return conveneVO;
    }

    public RoomFanClubInfo getFansTeamVo() {
        return fansTeamVo;
    }

    public void setFansTeamVo(RoomFanClubInfo fansTeamVo) {
        this.fansTeamVo = fansTeamVo;
    }

    public InteractionSwitchVo getInteractionSwitchVo() {
        return interactionSwitchVo;
    }

    public void setInteractionSwitchVo(InteractionSwitchVo interactionSwitchVo) {
        this.interactionSwitchVo = interactionSwitchVo;
    }

    public ScreenHeadlineSettingVO getScreenHeadlineSettingVO() {
        return screenHeadlineSettingVO;
    }

    public WholeMicRuleBean getWholemicRule() {
        return wholemicRule;
    }

    public List<RoomPunchDetailsVo> getRoomPunchDetailsVoList() {
        return roomPunchDetailsVoList;
    }

    public List<String> getMiniRank() {
        return miniRank;
    }

    public int getRankLevel() {
        return rankLevel;
    }

    public long getFmPlayingRoomUid() {
        return fmPlayingRoomUid;
    }

    public List<Long> getRadioRoomMicUserList() {
        return radioRoomMicUserList;
    }

    public long getFmLiveStartTime() {
        return fmLiveStartTime;
    }

    public void setFmLiveStartTime(long fmLiveStartTime) {
        this.fmLiveStartTime = fmLiveStartTime;
    }

    public FmRoomPushRankAttachment getFmRoomPushRankAttachment() {
        return fmRoomPushRankAttachment;
    }

    public void setFmRoomPushRankAttachment(FmRoomPushRankAttachment fmRoomPushRankAttachment) {
        this.fmRoomPushRankAttachment = fmRoomPushRankAttachment;
    }

    public String getFmRoomRankMsg() {
        return fmRoomRankMsg;
    }

    public void setFmRoomRankMsg(String fmRoomRankMsg) {
        this.fmRoomRankMsg = fmRoomRankMsg;
    }

    public RoomRocketInfo getGiftRocketVo() {
        return giftRocketVo;
    }

    public void setGiftRocketVo(RoomRocketInfo giftRocketVo) {
        this.giftRocketVo = giftRocketVo;
    }

    public FmHeadlinesBean getHeadlinesBaseInfoVo() {
        return headlinesBaseInfoVo;
    }

    public void setHeadlinesBaseInfoVo(FmHeadlinesBean headlinesBaseInfoVo) {
        this.headlinesBaseInfoVo = headlinesBaseInfoVo;
    }

    public GiftListInfo getExcGiftListInfo() {
        return excGiftListInfo;
    }

    public void setExcGiftListInfo(GiftListInfo excGiftListInfo) {
        this.excGiftListInfo = excGiftListInfo;
    }

    public long getRoomHeat() {
        return roomHeat;
    }

    public void setRoomHeat(long roomHeat) {
        this.roomHeat = roomHeat;
    }

    public void setRoomHeatRank(int roomHeatRank) {
        this.roomHeatRank = roomHeatRank;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTempLeaveEndTime() {
        return tempLeaveEndTime;
    }

    public void setTempLeaveEndTime(long tempLeaveEndTime) {
        this.tempLeaveEndTime = tempLeaveEndTime;
    }

    public void setTempLeaveExpireTime(long tempLeaveExpireTime) {
        this.tempLeaveExpireTime = tempLeaveExpireTime;
    }

    public boolean isAllFinished() {
        return allFinished;
    }

    public void setAllFinished(boolean allFinished) {
        this.allFinished = allFinished;
    }

    public boolean isAvatarCameraOpen() {
        return avatarCameraOpen;
    }

    public void setAvatarCameraOpen(boolean avatarCameraOpen) {
        this.avatarCameraOpen = avatarCameraOpen;
    }

    public boolean isDriveTraffic() {
        return driveTraffic;
    }

    public void setDriveTraffic(boolean driveTraffic) {
        this.driveTraffic = driveTraffic;
    }

    public boolean isFavor() {
        return favor;
    }

    public void setFavor(boolean favor) {
        this.favor = favor;
    }

    public boolean isGameStarted() {
        return gameStarted;
    }

    public boolean isHasScreenHeadline() {
        return hasScreenHeadline;
    }

    public void setHasScreenHeadline(boolean hasScreenHeadline) {
        this.hasScreenHeadline = hasScreenHeadline;
    }

    public boolean isLiveRoom() {
        return liveRoom;
    }

    public void setLiveRoom(boolean liveRoom) {
        this.liveRoom = liveRoom;
    }

    public boolean isShowActivityGift() {
        return showActivityGift;
    }

    public boolean isShowBlindBox() {
        return showBlindBox;
    }

    public boolean isShowDiamondBox() {
        return showDiamondBox;
    }

    public boolean isShowMagicBall() {
        return showMagicBall;
    }

    public boolean isShowNewUserSpecialGift() {
        return showNewUserSpecialGift;
    }

    public boolean isShowOpenBox() {
        return showOpenBox;
    }

    public boolean isShowUnlockVX() {
        return showUnlockVX;
    }

    public void setShowUnlockVX(boolean showUnlockVX) {
        this.showUnlockVX = showUnlockVX;
    }

    public boolean isSongV2() {
        return songV2;
    }

    public boolean isSpecialGiftLimitSwitch() {
        return specialGiftLimitSwitch;
    }

    public void setSpecialGiftLimitSwitch(boolean specialGiftLimitSwitch) {
        this.specialGiftLimitSwitch = specialGiftLimitSwitch;
    }

    public boolean isSubscribeAnchor() {
        return subscribeAnchor;
    }

    public void setSubscribeAnchor(boolean subscribeAnchor) {
        this.subscribeAnchor = subscribeAnchor;
    }

    public boolean isGiftTaskIconClose() {
        return giftTaskIconClose;
    }

    public void setGiftTaskIconClose(boolean giftTaskIconClose) {
        this.giftTaskIconClose = giftTaskIconClose;
    }

    /**
     * KTV songs that were shared in the room before the user came in, to download.
     */
    public List<DownLoadSongBean> getDownLoadSongList() {
        return downLoadSongList;
    }

    /**
     * Stores the given list itself, so later edits through the caller's reference change the songs
     * this object reports.
     */
    public void setDownLoadSongList(List<DownLoadSongBean> downLoadSongList) {
        this.downLoadSongList = downLoadSongList;
    }

    /*
     * PK matching started by this user from the room's PK button: whether this user created the
     * invite, the match flag (non-zero while matching), whether it is a ranked match, when the
     * invite ends and how many milliseconds of matching are left.
     */
    private boolean pkInviteCreator;
    /**
     * The defaults are false, 0 and 0, so an answer without PK data reads as no invite, no
     * matching and no time left.
     */
    private int pkMatchFlag;
    private boolean rankPk;
    private long pkInviteEndTime;
    private long pkMatchRemainingTime;

    public boolean isPkInviteCreator() {
        return pkInviteCreator;
    }

    public void setPkInviteCreator(boolean pkInviteCreator) {
        this.pkInviteCreator = pkInviteCreator;
    }

    public int getPkMatchFlag() {
        return pkMatchFlag;
    }

    /**
     * Any int is accepted; isPkMatching reads the value at call time, so a later set to 0 makes it
     * report false at once.
     */
    public void setPkMatchFlag(int pkMatchFlag) {
        this.pkMatchFlag = pkMatchFlag;
    }

    /**
     * Matching is running while the match flag is set.
     */
    public boolean isPkMatching() {
        // For a flag of 1 or 2 this returns true and for 0 it returns false; a negative flag such
        // as -1 also returns true, since only zero counts as not matching.
        return pkMatchFlag != 0;
    }

    public boolean isRankPk() {
        return rankPk;
    }

    public void setRankPk(boolean rankPk) {
        this.rankPk = rankPk;
    }

    public long getPkInviteEndTime() {
        return pkInviteEndTime;
    }

    public void setPkInviteEndTime(long pkInviteEndTime) {
        this.pkInviteEndTime = pkInviteEndTime;
    }

    public long getPkMatchRemainingTime() {
        return pkMatchRemainingTime;
    }

    /**
     * Stores the value unchecked, so a negative remaining time is kept as given.
     */
    public void setPkMatchRemainingTime(long pkMatchRemainingTime) {
        this.pkMatchRemainingTime = pkMatchRemainingTime;
    }

    /**
     * Business data of the room's play.
     */
    public static class BusiData implements Serializable {

        /**
         * Each field here is written through Java serialization along with the BusiData, so
         * ChooseSong, RoomGameInfo, RoomMvpAndVipInfo, HitMonsterInfo and OrderDataInfo must be
         * Serializable when non-null; RoomFmGuardInfo already is.
         */
        private ChooseSong chooseSong;
        private RoomGameInfo roomGameInfo;
        private RoomMvpAndVipInfo roomMvpAndVip;
        private HitMonsterInfo hitMonster;
        private RoomFmGuardInfo fmGuardInfo;
        /**
         * matchConsumeInfoMsg has a getter but no setter, so client code reads the order data and
         * cannot replace it through this class.
         */
        private OrderDataInfo matchConsumeInfoMsg;
        private boolean marqueeOpen;

        public ChooseSong getChooseSong() {
            return chooseSong;
        }

        public void setChooseSong(ChooseSong chooseSong) {
            this.chooseSong = chooseSong;
        }

        /**
         * Marks this user as the one choosing songs.
         */
        public void setChooseSong(long uid, String nick, String avatar) {
            // Builds a fresh ChooseSong on each call and replaces the field rather than editing
            // the current one, so an object fetched earlier through getChooseSong keeps the former
            // uid, nick and avatar; any other field of the new ChooseSong keeps its default.
            ChooseSong song = new ChooseSong();
            song.setUid(uid);
            song.setNick(nick);
            song.setAvatar(avatar);
            this.chooseSong = song;
        }

        public RoomGameInfo getRoomGameInfo() {
            return roomGameInfo;
        }

        public void setRoomGameInfo(RoomGameInfo roomGameInfo) {
            this.roomGameInfo = roomGameInfo;
        }

        public RoomMvpAndVipInfo getRoomMvpAndVip() {
            return roomMvpAndVip;
        }

        public void setRoomMvpAndVip(RoomMvpAndVipInfo roomMvpAndVip) {
            this.roomMvpAndVip = roomMvpAndVip;
        }

        public HitMonsterInfo getHitMonster() {
            return hitMonster;
        }

        public void setHitMonster(HitMonsterInfo hitMonster) {
            this.hitMonster = hitMonster;
        }

        public RoomFmGuardInfo getFmGuardInfo() {
            return fmGuardInfo;
        }

        public void setFmGuardInfo(RoomFmGuardInfo fmGuardInfo) {
            // A RoomFmGuardInfo has no setters and cannot change after construction, so a guard
            // change means passing a new object here.
            this.fmGuardInfo = fmGuardInfo;
        }

        public OrderDataInfo getMatchConsumeInfoMsg() {
            return matchConsumeInfoMsg;
        }

        public boolean isMarqueeOpen() {
            return marqueeOpen;
        }

        public void setMarqueeOpen(boolean marqueeOpen) {
            this.marqueeOpen = marqueeOpen;
        }
    }

    /**
     * Whether the room has the interaction bar at all, and whether it is hidden.
     */
    public static class InteractionSwitchVo implements Serializable {

        /**
         * hide can be true while has is false; nothing here ties the two together.
         */
        private boolean has;
        private boolean hide;

        public boolean isHas() {
            return has;
        }

        public void setHas(boolean has) {
            this.has = has;
        }

        public boolean isHide() {
            return hide;
        }

        public void setHide(boolean hide) {
            this.hide = hide;
        }
    }

    /**
     * The convene running in the room: who published it and how many answered.
     */
    public static class RoomConveneInfo implements Serializable {

        /**
         * publishUid is a string, unlike the long uids in RoomInInfo, so comparing it with a uid
         * needs one side converted first.
         */
        private String publishUid;
        private String nick;
        private int totalCount;

        public String getPublishUid() {
            return publishUid;
        }

        public String getNick() {
            return nick;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }

    /**
     * One punch-in task of the room.
     */
    public static class RoomPunchDetailsVo implements Serializable {
    }

    /**
     * Price rules of the room's screen headline.
     */
    public static class ScreenHeadlineSettingVO implements Serializable {

        /**
         * Both prices are longs with no setter; the class computes no bid from them and only
         * carries the two values.
         */
        private long startingPrice;
        private long minimumMarkup;

        public long getStartingPrice() {
            return startingPrice;
        }

        public long getMinimumMarkup() {
            return minimumMarkup;
        }
    }
}
