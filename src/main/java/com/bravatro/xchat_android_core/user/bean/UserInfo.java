/*
 * A user's profile as the user endpoints return it and as Realm caches it (uid is the primary
 * key): names, avatar, gender, birth, level, VIP, noble rank, decorations, photos, room and account
 * flags. Getters and setters go through the realmGet$/realmSet$ accessors, so a managed proxy
 * reads the database instead. birth is stored as text but read as milliseconds. toMap writes what
 * other room members show for the user into the chat-room entry extension.
 */
package com.bravatro.xchat_android_core.user.bean;

import com.bravatro.xchat_android_library.utils.StarUtils;
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.noble.NobleInfo;
import com.bravatro.xchat_android_core.room.event.TeenagerModeEvent;
import org.greenrobot.eventbus.EventBus;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_bravatro_xchat_android_core_user_bean_UserInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Identity is the uid alone: equals and hashCode look at no other field, so a cached row and a
 * fresh server copy of the same user compare equal even when nick or avatar differ. Besides plain
 * fields it derives a few values (birth in milliseconds, age, teenager mode, a per-user preference
 * key) and has one side effect, the TeenagerModeEvent that setSecurityMode posts when asked to
 * notify.
 */
public class UserInfo extends RealmObject implements Serializable, com_bravatro_xchat_android_core_user_bean_UserInfoRealmProxyInterface {

    /**
     * Keys of the chat-room entry extension written by toMap.
     */
    public static final String USER_NICK = "nick";
    public static final String USER_AVATAR = "avatar";
    public static final String USER_GENDER = "gender";
    public static final String USER_ERBAN_NO = "erbanNo";
    public static final String USER_BIRTH = "birth";
    /**
     * The only key toMap may skip: it is written just when the tag list is non-null, so an entry
     * already in the caller's map under this key is then left as it was.
     */
    public static final String USER_TAG_LIST = "userTagList";
    public static final String IS_NEW_USER = "newUser";

    /**
     * isTeenagerModeOpen, and through it the event that setSecurityMode(int, true) posts, reads
     * the mode as on only when securityMode equals this value.
     */
    public static final int SECURITY_MODE_TEENAGER = 1;

    @Ignore
    private List<UserDetail.HobbyLabelListBean> hobbyLabelList;

    private long erbanNo;
    /**
     * Realm keeps at most one stored UserInfo per uid value, and equals and hashCode use the same
     * field, so the cache and in-memory sets agree on what counts as one user.
     */
    @PrimaryKey
    private long uid;
    private String exclusiveVx;
    private String familyId;
    private String nick;
    private String remarkNick;
    private String yidunSpecialUser;
    private String avatar;
    private int gender;
    /**
     * Handed out as the live list by getUserTagList; toMap copies it into an ArrayList before
     * putting it in the map.
     */
    private RealmList<String> userTagList;
    private int position;
    private String region;
    private String userDesc;
    private String schoolCode;
    private String schoolName;
    /**
     * Text of its own: getBirth and getAge read only the birth field, and no code here fills
     * birthStr from birth or the reverse.
     */
    private String birthStr;
    private String cover;
    private UserVipInfo userVipInfo;
    private UserLevelVo userLevelVo;
    private String userVoice;
    private long updateUserGenderAmount;
    private int voiceDura;
    private boolean isSendGoldWhite;
    private boolean isCertified;
    private boolean isCashWhite;
    private long followNum;
    private long fansNum;
    private long fortune;
    private String phone;
    /**
     * Milliseconds kept as decimal text; the only typed access is getBirth and setBirth, which
     * turn it into and from a long.
     */
    private String birth;
    private String signture;
    private int userVoiceLegality;
    private int isPubBirth;
    private int blockStatus;
    private int online;
    private int defUser;
    private boolean isBindPhone;
    private boolean isBindAlipay;
    private boolean hasSongPlaylist;
    private boolean isBindWx;
    private boolean isBindPaymentPwd;
    private boolean isBindPasswd;
    private boolean isBindSecurityPwd;
    private int listenCount;
    private int likedCount;
    private int role;
    private long roomUid;
    private int roomType;
    /**
     * Unlike the other fields this one is public, so code may read or write it directly; that
     * skips realmGet$guildInfo, which getGuildInfo goes through.
     */
    public GuildInfo guildInfo;
    private IpImageInfo userVirtualImg;
    private boolean isStart;
    private int emotion;
    private int isFollowInRoom;
    private boolean hasRegPacket;
    private int focusStatus;
    private boolean isForbidFollowing;
    private int songPrice;
    private int bindType;
    private boolean isSinger;
    private boolean isAllowUpdateGender;
    private boolean hasPrettyErbanNo;
    private int guestCardButton;
    /**
     * userInRoom, userInRoomUid and roomUid are each set on their own; nothing in this class keeps
     * the uid inside userInRoom equal to userInRoomUid or roomUid.
     */
    private UserInRoomInfo userInRoom;
    private long userInRoomUid;
    private RealmList<UserRankInfo> userRankList;
    private UserGuestCardInfo userGuestCard;
    private int accountType;
    private boolean isHideUserId;
    private boolean isShuMeiIM;
    private String gameTicket;
    private boolean isSpecialFocus;
    /**
     * Compared with SECURITY_MODE_TEENAGER by isTeenagerModeOpen; writing it through
     * setSecurityMode(int, true) also tells EventBus subscribers of the new state.
     */
    private int securityMode;
    private boolean purseLockState;
    private UserAttachInfo privateSound;
    private UserAttachInfo privateVideo;
    /**
     * Kept as a RealmList of UserPhoto so the photos are stored together with the user row;
     * getPrivatePhoto returns this list itself, not a copy.
     */
    private RealmList<UserPhoto> privatePhoto;
    private long signTime;
    private int remainDay;
    private NobleInfo nobleUsers;
    private int isLike;
    private boolean isOpenLocationShow;
    private UserLocationInfo userLocationInfo;
    private boolean isAdult;
    private boolean newUser;
    private HeadWearInfo userHeadwear;
    private BubbleInfo userChatBubble;
    private UserNamePlateInfo userNamePlate;
    private UserBackgroundInfo personalBackground;
    private CarInfo mCarInfo;
    private boolean isComicAvatar;
    private boolean avatarAnime;
    private UserDetailMedalVo userMedal;
    private boolean isSignContract;
    private boolean isPrettyNumber;
    private UserMicLightInfo userMicLightRing;
    private UserMoodBean userEmotion;
    private boolean isUnlockWX;
    private UserRankPkLevelBean pkRankLevel;

    /**
     * Only Realm's generated proxy subclasses pass this instanceof test; for them the object
     * context is injected as soon as the instance is built, before any accessor runs. A plain new
     * UserInfo() skips it and keeps its values in the fields above.
     */
    public UserInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getErbanNo() {
        return realmGet$erbanNo();
    }

    public void setErbanNo(long erbanNo) {
        realmSet$erbanNo(erbanNo);
    }

    public long getUid() {
        return realmGet$uid();
    }

    public void setUid(long uid) {
        realmSet$uid(uid);
    }

    /**
     * Compares uid only; null and objects of other types give false, while a Realm proxy subclass
     * of UserInfo counts as a UserInfo. Two instances never given a uid both hold 0 and are
     * therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof UserInfo && ((UserInfo) o).getUid() == getUid();
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit uid into an int as (int)(uid ^ (uid >>> 32)): uid 7 gives
        // 7, and uid 4294967297 gives 0 like uid 0, a collision that equals still tells apart. It
        // has to stay derived from uid alone to keep matching equals.
        return Long.hashCode(getUid());
    }

    public String getExclusiveVx() {
        return realmGet$exclusiveVx();
    }

    public void setExclusiveVx(String exclusiveVx) {
        realmSet$exclusiveVx(exclusiveVx);
    }

    public String getFamilyId() {
        return realmGet$familyId();
    }

    public void setFamilyId(String familyId) {
        realmSet$familyId(familyId);
    }

    public String getNick() {
        return realmGet$nick();
    }

    public void setNick(String nick) {
        realmSet$nick(nick);
    }

    public String getRemarkNick() {
        return realmGet$remarkNick();
    }

    public void setRemarkNick(String remarkNick) {
        realmSet$remarkNick(remarkNick);
    }

    public String getYidunSpecialUser() {
        return realmGet$yidunSpecialUser();
    }

    public void setYidunSpecialUser(String yidunSpecialUser) {
        realmSet$yidunSpecialUser(yidunSpecialUser);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public int getGender() {
        return realmGet$gender();
    }

    public void setGender(int gender) {
        realmSet$gender(gender);
    }

    /**
     * Returns the stored list, not a copy, so adding or removing tags through it changes this
     * user's tags; toMap puts a separate copy into its map instead.
     */
    public RealmList<String> getUserTagList() {
        return realmGet$userTagList();
    }

    public void setUserTagList(RealmList<String> userTagList) {
        realmSet$userTagList(userTagList);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public String getRegion() {
        return realmGet$region();
    }

    public void setRegion(String region) {
        realmSet$region(region);
    }

    public String getUserDesc() {
        return realmGet$userDesc();
    }

    public void setUserDesc(String userDesc) {
        realmSet$userDesc(userDesc);
    }

    public String getSchoolCode() {
        return realmGet$schoolCode();
    }

    public void setSchoolCode(String schoolCode) {
        realmSet$schoolCode(schoolCode);
    }

    public String getSchoolName() {
        return realmGet$schoolName();
    }

    public void setSchoolName(String schoolName) {
        realmSet$schoolName(schoolName);
    }

    public String getBirthStr() {
        return realmGet$birthStr();
    }

    public void setBirthStr(String birthStr) {
        realmSet$birthStr(birthStr);
    }

    public String getCover() {
        return realmGet$cover();
    }

    public void setCover(String cover) {
        realmSet$cover(cover);
    }

    public UserVipInfo getUserVipInfo() {
        return realmGet$userVipInfo();
    }

    public void setUserVipInfo(UserVipInfo userVipInfo) {
        realmSet$userVipInfo(userVipInfo);
    }

    public UserLevelVo getUserLevelVo() {
        return realmGet$userLevelVo();
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        realmSet$userLevelVo(userLevelVo);
    }

    public String getUserVoice() {
        return realmGet$userVoice();
    }

    public void setUserVoice(String userVoice) {
        realmSet$userVoice(userVoice);
    }

    public long getUpdateUserGenderAmount() {
        return realmGet$updateUserGenderAmount();
    }

    public void setUpdateUserGenderAmount(long updateUserGenderAmount) {
        realmSet$updateUserGenderAmount(updateUserGenderAmount);
    }

    public int getVoiceDura() {
        return realmGet$voiceDura();
    }

    public void setVoiceDura(int voiceDura) {
        realmSet$voiceDura(voiceDura);
    }

    /**
     * Boolean setters drop the is of the field name, so setSendGoldWhite writes isSendGoldWhite,
     * and so on for each is-prefixed flag; fields such as hasSongPlaylist, hasRegPacket and
     * hasPrettyErbanNo keep their prefix and gain is in the getter.
     */
    public boolean isSendGoldWhite() {
        return realmGet$isSendGoldWhite();
    }

    public void setSendGoldWhite(boolean isSendGoldWhite) {
        realmSet$isSendGoldWhite(isSendGoldWhite);
    }

    public boolean isCertified() {
        return realmGet$isCertified();
    }

    public void setCertified(boolean isCertified) {
        realmSet$isCertified(isCertified);
    }

    public boolean isCashWhite() {
        return realmGet$isCashWhite();
    }

    public void setCashWhite(boolean isCashWhite) {
        realmSet$isCashWhite(isCashWhite);
    }

    public long getFollowNum() {
        return realmGet$followNum();
    }

    public void setFollowNum(long followNum) {
        realmSet$followNum(followNum);
    }

    public long getFansNum() {
        return realmGet$fansNum();
    }

    public void setFansNum(long fansNum) {
        realmSet$fansNum(fansNum);
    }

    public long getFortune() {
        return realmGet$fortune();
    }

    public void setFortune(long fortune) {
        realmSet$fortune(fortune);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getSignture() {
        return realmGet$signture();
    }

    public void setSignture(String signture) {
        realmSet$signture(signture);
    }

    public int getUserVoiceLegality() {
        return realmGet$userVoiceLegality();
    }

    public void setUserVoiceLegality(int userVoiceLegality) {
        realmSet$userVoiceLegality(userVoiceLegality);
    }

    public int getIsPubBirth() {
        return realmGet$isPubBirth();
    }

    public void setIsPubBirth(int isPubBirth) {
        realmSet$isPubBirth(isPubBirth);
    }

    public int getBlockStatus() {
        return realmGet$blockStatus();
    }

    public void setBlockStatus(int blockStatus) {
        realmSet$blockStatus(blockStatus);
    }

    public int getOnline() {
        return realmGet$online();
    }

    public void setOnline(int online) {
        realmSet$online(online);
    }

    public int getDefUser() {
        return realmGet$defUser();
    }

    public void setDefUser(int defUser) {
        realmSet$defUser(defUser);
    }

    public boolean isBindPhone() {
        return realmGet$isBindPhone();
    }

    public void setBindPhone(boolean isBindPhone) {
        realmSet$isBindPhone(isBindPhone);
    }

    public boolean isBindAlipay() {
        return realmGet$isBindAlipay();
    }

    public void setBindAlipay(boolean isBindAlipay) {
        realmSet$isBindAlipay(isBindAlipay);
    }

    public boolean isHasSongPlaylist() {
        return realmGet$hasSongPlaylist();
    }

    public void setHasSongPlaylist(boolean hasSongPlaylist) {
        realmSet$hasSongPlaylist(hasSongPlaylist);
    }

    public boolean isBindWx() {
        return realmGet$isBindWx();
    }

    public void setBindWx(boolean isBindWx) {
        realmSet$isBindWx(isBindWx);
    }

    public boolean isBindPaymentPwd() {
        return realmGet$isBindPaymentPwd();
    }

    public void setBindPaymentPwd(boolean isBindPaymentPwd) {
        realmSet$isBindPaymentPwd(isBindPaymentPwd);
    }

    public boolean isBindPasswd() {
        return realmGet$isBindPasswd();
    }

    public void setBindPasswd(boolean isBindPasswd) {
        realmSet$isBindPasswd(isBindPasswd);
    }

    public boolean isBindSecurityPwd() {
        return realmGet$isBindSecurityPwd();
    }

    public void setBindSecurityPwd(boolean isBindSecurityPwd) {
        realmSet$isBindSecurityPwd(isBindSecurityPwd);
    }

    public int getListenCount() {
        return realmGet$listenCount();
    }

    public void setListenCount(int listenCount) {
        realmSet$listenCount(listenCount);
    }

    public int getLikedCount() {
        return realmGet$likedCount();
    }

    public void setLikedCount(int likedCount) {
        realmSet$likedCount(likedCount);
    }

    public int getRole() {
        return realmGet$role();
    }

    public void setRole(int role) {
        realmSet$role(role);
    }

    public long getRoomUid() {
        return realmGet$roomUid();
    }

    public void setRoomUid(long roomUid) {
        realmSet$roomUid(roomUid);
    }

    public int getRoomType() {
        return realmGet$roomType();
    }

    public void setRoomType(int roomType) {
        realmSet$roomType(roomType);
    }

    public GuildInfo getGuildInfo() {
        return realmGet$guildInfo();
    }

    public void setGuildInfo(GuildInfo guildInfo) {
        realmSet$guildInfo(guildInfo);
    }

    public IpImageInfo getUserVirtualImg() {
        return realmGet$userVirtualImg();
    }

    public void setUserVirtualImg(IpImageInfo userVirtualImg) {
        realmSet$userVirtualImg(userVirtualImg);
    }

    public boolean isStart() {
        return realmGet$isStart();
    }

    public void setStart(boolean isStart) {
        realmSet$isStart(isStart);
    }

    public int getEmotion() {
        return realmGet$emotion();
    }

    public void setEmotion(int emotion) {
        realmSet$emotion(emotion);
    }

    public int getIsFollowInRoom() {
        return realmGet$isFollowInRoom();
    }

    public void setIsFollowInRoom(int isFollowInRoom) {
        realmSet$isFollowInRoom(isFollowInRoom);
    }

    public boolean isHasRegPacket() {
        return realmGet$hasRegPacket();
    }

    public void setHasRegPacket(boolean hasRegPacket) {
        realmSet$hasRegPacket(hasRegPacket);
    }

    public int getFocusStatus() {
        return realmGet$focusStatus();
    }

    public void setFocusStatus(int focusStatus) {
        realmSet$focusStatus(focusStatus);
    }

    public boolean isForbidFollowing() {
        return realmGet$isForbidFollowing();
    }

    public void setForbidFollowing(boolean isForbidFollowing) {
        realmSet$isForbidFollowing(isForbidFollowing);
    }

    public int getSongPrice() {
        return realmGet$songPrice();
    }

    public void setSongPrice(int songPrice) {
        realmSet$songPrice(songPrice);
    }

    public int getBindType() {
        return realmGet$bindType();
    }

    public void setBindType(int bindType) {
        realmSet$bindType(bindType);
    }

    public boolean isSinger() {
        return realmGet$isSinger();
    }

    public void setSinger(boolean isSinger) {
        realmSet$isSinger(isSinger);
    }

    public boolean isAllowUpdateGender() {
        return realmGet$isAllowUpdateGender();
    }

    public void setAllowUpdateGender(boolean isAllowUpdateGender) {
        realmSet$isAllowUpdateGender(isAllowUpdateGender);
    }

    public boolean isHasPrettyErbanNo() {
        return realmGet$hasPrettyErbanNo();
    }

    public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {
        realmSet$hasPrettyErbanNo(hasPrettyErbanNo);
    }

    public int getGuestCardButton() {
        return realmGet$guestCardButton();
    }

    public void setGuestCardButton(int guestCardButton) {
        realmSet$guestCardButton(guestCardButton);
    }

    public UserInRoomInfo getUserInRoom() {
        return realmGet$userInRoom();
    }

    public void setUserInRoom(UserInRoomInfo userInRoom) {
        realmSet$userInRoom(userInRoom);
    }

    /**
     * A separate long, not derived from getUserInRoom(); it reads 0 when it was never set, even if
     * userInRoom holds a room.
     */
    public long getUserInRoomUid() {
        return realmGet$userInRoomUid();
    }

    public void setUserInRoomUid(long userInRoomUid) {
        realmSet$userInRoomUid(userInRoomUid);
    }

    public RealmList<UserRankInfo> getUserRankList() {
        return realmGet$userRankList();
    }

    public void setUserRankList(RealmList<UserRankInfo> userRankList) {
        realmSet$userRankList(userRankList);
    }

    public UserGuestCardInfo getUserGuestCard() {
        return realmGet$userGuestCard();
    }

    public void setUserGuestCard(UserGuestCardInfo userGuestCard) {
        realmSet$userGuestCard(userGuestCard);
    }

    public int getAccountType() {
        return realmGet$accountType();
    }

    public void setAccountType(int accountType) {
        realmSet$accountType(accountType);
    }

    public boolean isHideUserId() {
        return realmGet$isHideUserId();
    }

    public void setHideUserId(boolean isHideUserId) {
        realmSet$isHideUserId(isHideUserId);
    }

    public boolean isShuMeiIM() {
        return realmGet$isShuMeiIM();
    }

    public void setShuMeiIM(boolean isShuMeiIM) {
        realmSet$isShuMeiIM(isShuMeiIM);
    }

    public String getGameTicket() {
        return realmGet$gameTicket();
    }

    public void setGameTicket(String gameTicket) {
        realmSet$gameTicket(gameTicket);
    }

    public boolean isSpecialFocus() {
        return realmGet$isSpecialFocus();
    }

    public void setSpecialFocus(boolean isSpecialFocus) {
        realmSet$isSpecialFocus(isSpecialFocus);
    }

    /**
     * Returns the raw number; isTeenagerModeOpen is the on/off reading of it.
     */
    public int getSecurityMode() {
        return realmGet$securityMode();
    }

    /**
     * Stores the value and posts nothing, so TeenagerModeEvent subscribers are not told of a
     * change made this way.
     */
    public void setSecurityMode(int securityMode) {
        realmSet$securityMode(securityMode);
    }

    /**
     * 设置青少年模式状态，notify为true时发出TeenagerModeEvent
     */
    public void setSecurityMode(int securityMode, boolean notify) {
        // The value is stored first so that isTeenagerModeOpen, called while building the event,
        // sees the new mode; posting before the write would report the old one.
        realmSet$securityMode(securityMode);
        // With notify false this behaves like setSecurityMode(int): the value is stored and no
        // event goes out.
        if (notify) {
            // The event carries the new on/off state: setSecurityMode(1, true) posts true,
            // setSecurityMode(2, true) posts false. EventBus.post delivers on the calling thread
            // unless a subscriber asks for another thread mode.
            EventBus.getDefault().post(new TeenagerModeEvent(isTeenagerModeOpen()));
        }
    }

    public boolean isPurseLockState() {
        return realmGet$purseLockState();
    }

    public void setPurseLockState(boolean purseLockState) {
        realmSet$purseLockState(purseLockState);
    }

    public UserAttachInfo getPrivateSound() {
        return realmGet$privateSound();
    }

    public void setPrivateSound(UserAttachInfo privateSound) {
        realmSet$privateSound(privateSound);
    }

    public UserAttachInfo getPrivateVideo() {
        return realmGet$privateVideo();
    }

    public void setPrivateVideo(UserAttachInfo privateVideo) {
        realmSet$privateVideo(privateVideo);
    }

    public RealmList<UserPhoto> getPrivatePhoto() {
        return realmGet$privatePhoto();
    }

    public void setPrivatePhoto(RealmList<UserPhoto> privatePhoto) {
        realmSet$privatePhoto(privatePhoto);
    }

    public long getSignTime() {
        return realmGet$signTime();
    }

    public void setSignTime(long signTime) {
        realmSet$signTime(signTime);
    }

    public int getRemainDay() {
        return realmGet$remainDay();
    }

    public void setRemainDay(int remainDay) {
        realmSet$remainDay(remainDay);
    }

    public int getIsLike() {
        return realmGet$isLike();
    }

    public void setIsLike(int isLike) {
        realmSet$isLike(isLike);
    }

    /**
     * A profile field, separate from the device-side switch whose SharedPreferences key
     * getSpShowLocationKey builds; nothing in this class keeps the two in step.
     */
    public boolean isOpenLocationShow() {
        return realmGet$isOpenLocationShow();
    }

    public void setOpenLocationShow(boolean isOpenLocationShow) {
        realmSet$isOpenLocationShow(isOpenLocationShow);
    }

    public UserLocationInfo getUserLocationInfo() {
        return realmGet$userLocationInfo();
    }

    public void setUserLocationInfo(UserLocationInfo userLocationInfo) {
        realmSet$userLocationInfo(userLocationInfo);
    }

    public boolean isAdult() {
        return realmGet$isAdult();
    }

    public void setAdult(boolean isAdult) {
        realmSet$isAdult(isAdult);
    }

    public boolean isNewUser() {
        return realmGet$newUser();
    }

    public void setNewUser(boolean newUser) {
        realmSet$newUser(newUser);
    }

    public HeadWearInfo getUserHeadwear() {
        return realmGet$userHeadwear();
    }

    public void setUserHeadwear(HeadWearInfo userHeadwear) {
        realmSet$userHeadwear(userHeadwear);
    }

    public BubbleInfo getUserChatBubble() {
        return realmGet$userChatBubble();
    }

    public void setUserChatBubble(BubbleInfo userChatBubble) {
        realmSet$userChatBubble(userChatBubble);
    }

    public UserNamePlateInfo getUserNamePlate() {
        return realmGet$userNamePlate();
    }

    public void setUserNamePlate(UserNamePlateInfo userNamePlate) {
        realmSet$userNamePlate(userNamePlate);
    }

    public UserBackgroundInfo getPersonalBackground() {
        return realmGet$personalBackground();
    }

    public void setPersonalBackground(UserBackgroundInfo personalBackground) {
        realmSet$personalBackground(personalBackground);
    }

    public boolean isComicAvatar() {
        return realmGet$isComicAvatar();
    }

    public void setComicAvatar(boolean isComicAvatar) {
        realmSet$isComicAvatar(isComicAvatar);
    }

    public boolean isAvatarAnime() {
        return realmGet$avatarAnime();
    }

    public void setAvatarAnime(boolean avatarAnime) {
        realmSet$avatarAnime(avatarAnime);
    }

    public UserDetailMedalVo getUserMedal() {
        return realmGet$userMedal();
    }

    public void setUserMedal(UserDetailMedalVo userMedal) {
        realmSet$userMedal(userMedal);
    }

    public boolean isSignContract() {
        return realmGet$isSignContract();
    }

    public void setSignContract(boolean isSignContract) {
        realmSet$isSignContract(isSignContract);
    }

    public boolean isPrettyNumber() {
        return realmGet$isPrettyNumber();
    }

    public void setPrettyNumber(boolean isPrettyNumber) {
        realmSet$isPrettyNumber(isPrettyNumber);
    }

    public UserMicLightInfo getUserMicLightRing() {
        return realmGet$userMicLightRing();
    }

    public void setUserMicLightRing(UserMicLightInfo userMicLightRing) {
        realmSet$userMicLightRing(userMicLightRing);
    }

    public UserMoodBean getUserEmotion() {
        return realmGet$userEmotion();
    }

    public void setUserEmotion(UserMoodBean userEmotion) {
        realmSet$userEmotion(userEmotion);
    }

    public boolean isUnlockWX() {
        return realmGet$isUnlockWX();
    }

    public void setUnlockWX(boolean isUnlockWX) {
        realmSet$isUnlockWX(isUnlockWX);
    }

    public UserRankPkLevelBean getPkRankLevel() {
        return realmGet$pkRankLevel();
    }

    public void setPkRankLevel(UserRankPkLevelBean pkRankLevel) {
        realmSet$pkRankLevel(pkRankLevel);
    }

    /**
     * 生日（毫秒），服务器下发的是数字，存储为文本
     */
    public long getBirth() {
        String birth = realmGet$birth();
        // Missing text, null or empty, means no birth and gives 0; getAge treats 0 as no age.
        if (birth == null || birth.isEmpty()) {
            return 0;
        }
        try {
            // Whole-number text parses directly: "12345" gives 12345. Long.parseLong rejects a
            // decimal point, an exponent and surrounding spaces, which sends such text to the
            // second try.
            return Long.parseLong(birth);
        } catch (NumberFormatException e) {
            try {
                // Text such as "1.2345E4" or " 12345 " parses as a double, and the cast drops any
                // fraction toward zero, so both give 12345 and "12345.9" gives 12345 too. "NaN"
                // casts to 0, and doubles beyond the long range clamp to Long.MAX_VALUE or
                // Long.MIN_VALUE.
                return (long) Double.parseDouble(birth);
            } catch (NumberFormatException notNumber) {
                // Text neither parse accepts, such as "abc", is treated as no birth and gives 0
                // instead of throwing.
                return 0;
            }
        }
    }

    public void setBirth(long birth) {
        // String.valueOf writes plain decimal digits, so getBirth reads the value back on its
        // first parse: setBirth(12345) stores "12345". birthStr is left as it was.
        realmSet$birth(String.valueOf(birth));
    }

    /**
     * 周岁，由生日算出；没有生日时为0
     */
    public int getAge() {
        // Goes through getBirth, so missing or unreadable stored text arrives here as 0.
        long birth = getBirth();
        // Zero and negative milliseconds both end here with age 0, and StarUtils.getAge is never
        // called for them.
        if (birth <= 0) {
            return 0;
        }
        return StarUtils.getAge(birth);
    }

    public CarInfo getCarInfo() {
        return realmGet$mCarInfo();
    }

    public void setCarInfo(CarInfo carInfo) {
        realmSet$mCarInfo(carInfo);
    }

    public NobleInfo getNobleInfo() {
        return realmGet$nobleUsers();
    }

    public void setNobleInfo(NobleInfo nobleInfo) {
        realmSet$nobleUsers(nobleInfo);
    }

    public List<UserDetail.HobbyLabelListBean> getHobbyLabelList() {
        return hobbyLabelList;
    }

    /**
     * Stores the reference as given; since the field is not persisted, writing this user to Realm
     * leaves the labels out.
     */
    public void setHobbyLabelList(List<UserDetail.HobbyLabelListBean> hobbyLabelList) {
        this.hobbyLabelList = hobbyLabelList;
    }

    /**
     * 青少年模式是否开启（securityMode 1 开启，2 关闭）
     */
    public boolean isTeenagerModeOpen() {
        // Exact match: 0, the value a new instance starts with, reads as closed just as any other
        // value but 1 does.
        return realmGet$securityMode() == SECURITY_MODE_TEENAGER;
    }

    /**
     * 本用户“发布时显示位置”开关在SharedPreferences中的key
     */
    public String getSpShowLocationKey() {
        // The uid makes the key per account: uid 1234 gives "show_location_1234", so accounts on
        // one device keep separate switches. An instance whose uid was never set yields
        // "show_location_0".
        return "show_location_" + realmGet$uid();
    }

    /**
     * Puts what other room members show for this user (nick, avatar, gender, number, birth, tags
     * and whether the user is new) into preMap (a new map when null) and returns it.
     */
    public Map<String, Object> toMap(Map<String, Object> preMap, UserInfo userInfo) {
        // When preMap is given, entries are added to that same map and it is returned, so the
        // caller's map changes; its other keys stay untouched.
        Map<String, Object> bodyMap = preMap == null ? new HashMap<>() : preMap;
        // With no user to read, nothing is added: the caller gets preMap back unchanged, or a new
        // empty map when preMap was null.
        if (userInfo == null) {
            return bodyMap;
        }
        // Every value is read from the userInfo argument, not from this instance, so x.toMap(m, y)
        // writes y's data whatever x holds; keys already present in the map are overwritten.
        bodyMap.put(USER_NICK, userInfo.getNick());
        bodyMap.put(USER_AVATAR, userInfo.getAvatar());
        // Primitives are boxed on the way in: gender as Integer, erbanNo as Long and, below,
        // newUser as Boolean.
        bodyMap.put(USER_GENDER, userInfo.getGender());
        bodyMap.put(USER_ERBAN_NO, userInfo.getErbanNo());
        // birth goes out as the Long from getBirth, not the stored text, so unreadable or missing
        // text is sent as 0.
        bodyMap.put(USER_BIRTH, userInfo.getBirth());
        bodyMap.put(IS_NEW_USER, userInfo.isNewUser());
        if (userInfo.getUserTagList() != null) {
            // Copied into an ArrayList so the map holds its own list rather than the user's
            // RealmList; later changes to either list do not show in the other.
            bodyMap.put(USER_TAG_LIST, new java.util.ArrayList<>(userInfo.getUserTagList()));
        }
        return bodyMap;
    }

    /**
     * getErbanNo, and through it the USER_ERBAN_NO entry of toMap, reads this accessor.
     */
    @Override
    public long realmGet$erbanNo() {
        return erbanNo;
    }

    @Override
    public void realmSet$erbanNo(long value) {
        this.erbanNo = value;
    }

    /**
     * getUid, and so equals and hashCode, reads here, and getSpShowLocationKey calls this accessor
     * directly.
     */
    @Override
    public long realmGet$uid() {
        return uid;
    }

    /**
     * Changing uid changes equality and hash, so an instance already held in a HashSet or as a
     * HashMap key is no longer found after this call.
     */
    @Override
    public void realmSet$uid(long value) {
        this.uid = value;
    }

    @Override
    public String realmGet$exclusiveVx() {
        return exclusiveVx;
    }

    @Override
    public void realmSet$exclusiveVx(String value) {
        this.exclusiveVx = value;
    }

    @Override
    public String realmGet$familyId() {
        return familyId;
    }

    @Override
    public void realmSet$familyId(String value) {
        this.familyId = value;
    }

    /**
     * toMap reaches nick and avatar through getNick and getAvatar, which read these accessors;
     * remarkNick is never put in the map.
     */
    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public void realmSet$nick(String value) {
        this.nick = value;
    }

    @Override
    public String realmGet$remarkNick() {
        return remarkNick;
    }

    @Override
    public void realmSet$remarkNick(String value) {
        this.remarkNick = value;
    }

    @Override
    public String realmGet$yidunSpecialUser() {
        return yidunSpecialUser;
    }

    @Override
    public void realmSet$yidunSpecialUser(String value) {
        this.yidunSpecialUser = value;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public void realmSet$avatar(String value) {
        this.avatar = value;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public void realmSet$gender(int value) {
        this.gender = value;
    }

    /**
     * Hands back the list reference itself; toMap wraps it in a new ArrayList before storing it.
     */
    @Override
    public RealmList<String> realmGet$userTagList() {
        return userTagList;
    }

    /**
     * Stores the given list reference; a later change the caller makes to that list is seen
     * through getUserTagList as well.
     */
    @Override
    public void realmSet$userTagList(RealmList<String> value) {
        this.userTagList = value;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(int value) {
        this.position = value;
    }

    @Override
    public String realmGet$region() {
        return region;
    }

    @Override
    public void realmSet$region(String value) {
        this.region = value;
    }

    @Override
    public String realmGet$userDesc() {
        return userDesc;
    }

    @Override
    public void realmSet$userDesc(String value) {
        this.userDesc = value;
    }

    @Override
    public String realmGet$schoolCode() {
        return schoolCode;
    }

    @Override
    public void realmSet$schoolCode(String value) {
        this.schoolCode = value;
    }

    @Override
    public String realmGet$schoolName() {
        return schoolName;
    }

    @Override
    public void realmSet$schoolName(String value) {
        this.schoolName = value;
    }

    @Override
    public String realmGet$birthStr() {
        return birthStr;
    }

    @Override
    public void realmSet$birthStr(String value) {
        this.birthStr = value;
    }

    @Override
    public String realmGet$cover() {
        return cover;
    }

    @Override
    public void realmSet$cover(String value) {
        this.cover = value;
    }

    @Override
    public UserVipInfo realmGet$userVipInfo() {
        return userVipInfo;
    }

    @Override
    public void realmSet$userVipInfo(UserVipInfo value) {
        this.userVipInfo = value;
    }

    @Override
    public UserLevelVo realmGet$userLevelVo() {
        return userLevelVo;
    }

    @Override
    public void realmSet$userLevelVo(UserLevelVo value) {
        this.userLevelVo = value;
    }

    @Override
    public String realmGet$userVoice() {
        return userVoice;
    }

    @Override
    public void realmSet$userVoice(String value) {
        this.userVoice = value;
    }

    @Override
    public long realmGet$updateUserGenderAmount() {
        return updateUserGenderAmount;
    }

    @Override
    public void realmSet$updateUserGenderAmount(long value) {
        this.updateUserGenderAmount = value;
    }

    @Override
    public int realmGet$voiceDura() {
        return voiceDura;
    }

    @Override
    public void realmSet$voiceDura(int value) {
        this.voiceDura = value;
    }

    @Override
    public boolean realmGet$isSendGoldWhite() {
        return isSendGoldWhite;
    }

    @Override
    public void realmSet$isSendGoldWhite(boolean value) {
        this.isSendGoldWhite = value;
    }

    @Override
    public boolean realmGet$isCertified() {
        return isCertified;
    }

    @Override
    public void realmSet$isCertified(boolean value) {
        this.isCertified = value;
    }

    @Override
    public boolean realmGet$isCashWhite() {
        return isCashWhite;
    }

    @Override
    public void realmSet$isCashWhite(boolean value) {
        this.isCashWhite = value;
    }

    @Override
    public long realmGet$followNum() {
        return followNum;
    }

    @Override
    public void realmSet$followNum(long value) {
        this.followNum = value;
    }

    @Override
    public long realmGet$fansNum() {
        return fansNum;
    }

    @Override
    public void realmSet$fansNum(long value) {
        this.fansNum = value;
    }

    @Override
    public long realmGet$fortune() {
        return fortune;
    }

    @Override
    public void realmSet$fortune(long value) {
        this.fortune = value;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String value) {
        this.phone = value;
    }

    /**
     * Returns the raw text, possibly null, empty or non-numeric; getBirth is the reader that turns
     * it into milliseconds and falls back to 0.
     */
    @Override
    public String realmGet$birth() {
        return birth;
    }

    /**
     * Accepts any text; whatever is stored here is what getBirth parses next, so a value like
     * "abc" later reads as 0.
     */
    @Override
    public void realmSet$birth(String value) {
        this.birth = value;
    }

    @Override
    public String realmGet$signture() {
        return signture;
    }

    @Override
    public void realmSet$signture(String value) {
        this.signture = value;
    }

    @Override
    public int realmGet$userVoiceLegality() {
        return userVoiceLegality;
    }

    @Override
    public void realmSet$userVoiceLegality(int value) {
        this.userVoiceLegality = value;
    }

    @Override
    public int realmGet$isPubBirth() {
        return isPubBirth;
    }

    @Override
    public void realmSet$isPubBirth(int value) {
        this.isPubBirth = value;
    }

    @Override
    public int realmGet$blockStatus() {
        return blockStatus;
    }

    @Override
    public void realmSet$blockStatus(int value) {
        this.blockStatus = value;
    }

    @Override
    public int realmGet$online() {
        return online;
    }

    @Override
    public void realmSet$online(int value) {
        this.online = value;
    }

    @Override
    public int realmGet$defUser() {
        return defUser;
    }

    @Override
    public void realmSet$defUser(int value) {
        this.defUser = value;
    }

    @Override
    public boolean realmGet$isBindPhone() {
        return isBindPhone;
    }

    @Override
    public void realmSet$isBindPhone(boolean value) {
        this.isBindPhone = value;
    }

    @Override
    public boolean realmGet$isBindAlipay() {
        return isBindAlipay;
    }

    @Override
    public void realmSet$isBindAlipay(boolean value) {
        this.isBindAlipay = value;
    }

    @Override
    public boolean realmGet$hasSongPlaylist() {
        return hasSongPlaylist;
    }

    @Override
    public void realmSet$hasSongPlaylist(boolean value) {
        this.hasSongPlaylist = value;
    }

    @Override
    public boolean realmGet$isBindWx() {
        return isBindWx;
    }

    @Override
    public void realmSet$isBindWx(boolean value) {
        this.isBindWx = value;
    }

    @Override
    public boolean realmGet$isBindPaymentPwd() {
        return isBindPaymentPwd;
    }

    @Override
    public void realmSet$isBindPaymentPwd(boolean value) {
        this.isBindPaymentPwd = value;
    }

    @Override
    public boolean realmGet$isBindPasswd() {
        return isBindPasswd;
    }

    @Override
    public void realmSet$isBindPasswd(boolean value) {
        this.isBindPasswd = value;
    }

    @Override
    public boolean realmGet$isBindSecurityPwd() {
        return isBindSecurityPwd;
    }

    @Override
    public void realmSet$isBindSecurityPwd(boolean value) {
        this.isBindSecurityPwd = value;
    }

    @Override
    public int realmGet$listenCount() {
        return listenCount;
    }

    @Override
    public void realmSet$listenCount(int value) {
        this.listenCount = value;
    }

    @Override
    public int realmGet$likedCount() {
        return likedCount;
    }

    @Override
    public void realmSet$likedCount(int value) {
        this.likedCount = value;
    }

    @Override
    public int realmGet$role() {
        return role;
    }

    @Override
    public void realmSet$role(int value) {
        this.role = value;
    }

    @Override
    public long realmGet$roomUid() {
        return roomUid;
    }

    @Override
    public void realmSet$roomUid(long value) {
        this.roomUid = value;
    }

    @Override
    public int realmGet$roomType() {
        return roomType;
    }

    @Override
    public void realmSet$roomType(int value) {
        this.roomType = value;
    }

    @Override
    public GuildInfo realmGet$guildInfo() {
        return guildInfo;
    }

    @Override
    public void realmSet$guildInfo(GuildInfo value) {
        this.guildInfo = value;
    }

    @Override
    public IpImageInfo realmGet$userVirtualImg() {
        return userVirtualImg;
    }

    @Override
    public void realmSet$userVirtualImg(IpImageInfo value) {
        this.userVirtualImg = value;
    }

    @Override
    public boolean realmGet$isStart() {
        return isStart;
    }

    @Override
    public void realmSet$isStart(boolean value) {
        this.isStart = value;
    }

    @Override
    public int realmGet$emotion() {
        return emotion;
    }

    @Override
    public void realmSet$emotion(int value) {
        this.emotion = value;
    }

    @Override
    public int realmGet$isFollowInRoom() {
        return isFollowInRoom;
    }

    @Override
    public void realmSet$isFollowInRoom(int value) {
        this.isFollowInRoom = value;
    }

    @Override
    public boolean realmGet$hasRegPacket() {
        return hasRegPacket;
    }

    @Override
    public void realmSet$hasRegPacket(boolean value) {
        this.hasRegPacket = value;
    }

    @Override
    public int realmGet$focusStatus() {
        return focusStatus;
    }

    @Override
    public void realmSet$focusStatus(int value) {
        this.focusStatus = value;
    }

    @Override
    public boolean realmGet$isForbidFollowing() {
        return isForbidFollowing;
    }

    @Override
    public void realmSet$isForbidFollowing(boolean value) {
        this.isForbidFollowing = value;
    }

    @Override
    public int realmGet$songPrice() {
        return songPrice;
    }

    @Override
    public void realmSet$songPrice(int value) {
        this.songPrice = value;
    }

    @Override
    public int realmGet$bindType() {
        return bindType;
    }

    @Override
    public void realmSet$bindType(int value) {
        this.bindType = value;
    }

    @Override
    public boolean realmGet$isSinger() {
        return isSinger;
    }

    @Override
    public void realmSet$isSinger(boolean value) {
        this.isSinger = value;
    }

    @Override
    public boolean realmGet$isAllowUpdateGender() {
        return isAllowUpdateGender;
    }

    @Override
    public void realmSet$isAllowUpdateGender(boolean value) {
        this.isAllowUpdateGender = value;
    }

    @Override
    public boolean realmGet$hasPrettyErbanNo() {
        return hasPrettyErbanNo;
    }

    @Override
    public void realmSet$hasPrettyErbanNo(boolean value) {
        this.hasPrettyErbanNo = value;
    }

    @Override
    public int realmGet$guestCardButton() {
        return guestCardButton;
    }

    @Override
    public void realmSet$guestCardButton(int value) {
        this.guestCardButton = value;
    }

    /**
     * Holds a UserInRoomInfo, itself a Realm object, so the room data sits in its own stored
     * object linked from the user row.
     */
    @Override
    public UserInRoomInfo realmGet$userInRoom() {
        return userInRoom;
    }

    @Override
    public void realmSet$userInRoom(UserInRoomInfo value) {
        this.userInRoom = value;
    }

    @Override
    public long realmGet$userInRoomUid() {
        return userInRoomUid;
    }

    @Override
    public void realmSet$userInRoomUid(long value) {
        this.userInRoomUid = value;
    }

    @Override
    public RealmList<UserRankInfo> realmGet$userRankList() {
        return userRankList;
    }

    @Override
    public void realmSet$userRankList(RealmList<UserRankInfo> value) {
        this.userRankList = value;
    }

    @Override
    public UserGuestCardInfo realmGet$userGuestCard() {
        return userGuestCard;
    }

    @Override
    public void realmSet$userGuestCard(UserGuestCardInfo value) {
        this.userGuestCard = value;
    }

    @Override
    public int realmGet$accountType() {
        return accountType;
    }

    @Override
    public void realmSet$accountType(int value) {
        this.accountType = value;
    }

    @Override
    public boolean realmGet$isHideUserId() {
        return isHideUserId;
    }

    @Override
    public void realmSet$isHideUserId(boolean value) {
        this.isHideUserId = value;
    }

    @Override
    public boolean realmGet$isShuMeiIM() {
        return isShuMeiIM;
    }

    @Override
    public void realmSet$isShuMeiIM(boolean value) {
        this.isShuMeiIM = value;
    }

    @Override
    public String realmGet$gameTicket() {
        return gameTicket;
    }

    @Override
    public void realmSet$gameTicket(String value) {
        this.gameTicket = value;
    }

    @Override
    public boolean realmGet$isSpecialFocus() {
        return isSpecialFocus;
    }

    @Override
    public void realmSet$isSpecialFocus(boolean value) {
        this.isSpecialFocus = value;
    }

    /**
     * isTeenagerModeOpen reads this accessor directly rather than through getSecurityMode.
     */
    @Override
    public int realmGet$securityMode() {
        return securityMode;
    }

    /**
     * Writing through this accessor, or through setSecurityMode(int), posts nothing; only
     * setSecurityMode(int, true) posts a TeenagerModeEvent.
     */
    @Override
    public void realmSet$securityMode(int value) {
        this.securityMode = value;
    }

    @Override
    public boolean realmGet$purseLockState() {
        return purseLockState;
    }

    @Override
    public void realmSet$purseLockState(boolean value) {
        this.purseLockState = value;
    }

    @Override
    public UserAttachInfo realmGet$privateSound() {
        return privateSound;
    }

    @Override
    public void realmSet$privateSound(UserAttachInfo value) {
        this.privateSound = value;
    }

    @Override
    public UserAttachInfo realmGet$privateVideo() {
        return privateVideo;
    }

    @Override
    public void realmSet$privateVideo(UserAttachInfo value) {
        this.privateVideo = value;
    }

    @Override
    public RealmList<UserPhoto> realmGet$privatePhoto() {
        return privatePhoto;
    }

    @Override
    public void realmSet$privatePhoto(RealmList<UserPhoto> value) {
        this.privatePhoto = value;
    }

    @Override
    public long realmGet$signTime() {
        return signTime;
    }

    @Override
    public void realmSet$signTime(long value) {
        this.signTime = value;
    }

    @Override
    public int realmGet$remainDay() {
        return remainDay;
    }

    @Override
    public void realmSet$remainDay(int value) {
        this.remainDay = value;
    }

    /**
     * The accessor pair keeps the field's name, while the public pair is named getNobleInfo and
     * setNobleInfo.
     */
    @Override
    public NobleInfo realmGet$nobleUsers() {
        return nobleUsers;
    }

    @Override
    public void realmSet$nobleUsers(NobleInfo value) {
        this.nobleUsers = value;
    }

    @Override
    public int realmGet$isLike() {
        return isLike;
    }

    @Override
    public void realmSet$isLike(int value) {
        this.isLike = value;
    }

    @Override
    public boolean realmGet$isOpenLocationShow() {
        return isOpenLocationShow;
    }

    @Override
    public void realmSet$isOpenLocationShow(boolean value) {
        this.isOpenLocationShow = value;
    }

    @Override
    public UserLocationInfo realmGet$userLocationInfo() {
        return userLocationInfo;
    }

    @Override
    public void realmSet$userLocationInfo(UserLocationInfo value) {
        this.userLocationInfo = value;
    }

    @Override
    public boolean realmGet$isAdult() {
        return isAdult;
    }

    @Override
    public void realmSet$isAdult(boolean value) {
        this.isAdult = value;
    }

    /**
     * Read by isNewUser, whose result toMap sends under IS_NEW_USER; this field has no is prefix,
     * unlike most flags here.
     */
    @Override
    public boolean realmGet$newUser() {
        return newUser;
    }

    @Override
    public void realmSet$newUser(boolean value) {
        this.newUser = value;
    }

    @Override
    public HeadWearInfo realmGet$userHeadwear() {
        return userHeadwear;
    }

    @Override
    public void realmSet$userHeadwear(HeadWearInfo value) {
        this.userHeadwear = value;
    }

    @Override
    public BubbleInfo realmGet$userChatBubble() {
        return userChatBubble;
    }

    @Override
    public void realmSet$userChatBubble(BubbleInfo value) {
        this.userChatBubble = value;
    }

    @Override
    public UserNamePlateInfo realmGet$userNamePlate() {
        return userNamePlate;
    }

    @Override
    public void realmSet$userNamePlate(UserNamePlateInfo value) {
        this.userNamePlate = value;
    }

    @Override
    public UserBackgroundInfo realmGet$personalBackground() {
        return personalBackground;
    }

    @Override
    public void realmSet$personalBackground(UserBackgroundInfo value) {
        this.personalBackground = value;
    }

    /**
     * The accessor pair keeps the m prefix of the field, while the public pair is named getCarInfo
     * and setCarInfo.
     */
    @Override
    public CarInfo realmGet$mCarInfo() {
        return mCarInfo;
    }

    @Override
    public void realmSet$mCarInfo(CarInfo value) {
        this.mCarInfo = value;
    }

    @Override
    public boolean realmGet$isComicAvatar() {
        return isComicAvatar;
    }

    @Override
    public void realmSet$isComicAvatar(boolean value) {
        this.isComicAvatar = value;
    }

    @Override
    public boolean realmGet$avatarAnime() {
        return avatarAnime;
    }

    @Override
    public void realmSet$avatarAnime(boolean value) {
        this.avatarAnime = value;
    }

    /**
     * Holds a UserDetailMedalVo, the Realm form with one flat RealmList of medals, not the titled
     * groups of UserDetailMedalVoList.
     */
    @Override
    public UserDetailMedalVo realmGet$userMedal() {
        return userMedal;
    }

    @Override
    public void realmSet$userMedal(UserDetailMedalVo value) {
        this.userMedal = value;
    }

    @Override
    public boolean realmGet$isSignContract() {
        return isSignContract;
    }

    @Override
    public void realmSet$isSignContract(boolean value) {
        this.isSignContract = value;
    }

    @Override
    public boolean realmGet$isPrettyNumber() {
        return isPrettyNumber;
    }

    @Override
    public void realmSet$isPrettyNumber(boolean value) {
        this.isPrettyNumber = value;
    }

    @Override
    public UserMicLightInfo realmGet$userMicLightRing() {
        return userMicLightRing;
    }

    @Override
    public void realmSet$userMicLightRing(UserMicLightInfo value) {
        this.userMicLightRing = value;
    }

    @Override
    public UserMoodBean realmGet$userEmotion() {
        return userEmotion;
    }

    @Override
    public void realmSet$userEmotion(UserMoodBean value) {
        this.userEmotion = value;
    }

    @Override
    public boolean realmGet$isUnlockWX() {
        return isUnlockWX;
    }

    @Override
    public void realmSet$isUnlockWX(boolean value) {
        this.isUnlockWX = value;
    }

    @Override
    public UserRankPkLevelBean realmGet$pkRankLevel() {
        return pkRankLevel;
    }

    @Override
    public void realmSet$pkRankLevel(UserRankPkLevelBean value) {
        this.pkRankLevel = value;
    }

}
