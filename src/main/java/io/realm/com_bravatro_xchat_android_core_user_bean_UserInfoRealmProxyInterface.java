/*
 * Declares the accessor contract through which a Realm-persisted user profile record is read and
 * written, with one realmGet$/realmSet$ pair per stored field. A Realm model class implements such
 * an interface so that every read or write of a field goes through these methods: on a managed
 * object they act on the database row, and on an unmanaged one they act on plain Java fields. Some
 * pairs hold numbers, flags and strings. Others link to separate Realm objects of the imported
 * classes, or hold RealmList collections of strings, rank entries and photos. No pair depends on
 * another, so calls may come in any order, but writing to a managed object must happen inside a
 * Realm write transaction.
 */
package io.realm;

import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.noble.NobleInfo;
import com.bravatro.xchat_android_core.user.bean.GuildInfo;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.user.bean.UserBackgroundInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalVo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserLocationInfo;
import com.bravatro.xchat_android_core.user.bean.UserMicLightInfo;
import com.bravatro.xchat_android_core.user.bean.UserMoodBean;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.user.bean.UserRankInfo;
import com.bravatro.xchat_android_core.user.bean.UserRankPkLevelBean;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

/**
 * Each method name joins the realmGet$ or realmSet$ prefix to the exact field name. The text after
 * the dollar sign therefore has to match the field's name and type, because that is how each pair
 * is tied to its stored column.
 */
public interface com_bravatro_xchat_android_core_user_bean_UserInfoRealmProxyInterface {
    /**
     * Long pairs such as this one and uid cannot hold null, so a value that was never set reads
     * back as 0 and cannot be told apart from a real 0.
     */
    public long realmGet$erbanNo();
    public void realmSet$erbanNo(long value);
    public long realmGet$uid();
    public void realmSet$uid(long value);
    /**
     * String pairs, unlike the primitive ones, can return null, so callers need to check before
     * using the value; an empty string and null are different stored states.
     */
    public String realmGet$exclusiveVx();
    public void realmSet$exclusiveVx(String value);
    public String realmGet$familyId();
    public void realmSet$familyId(String value);
    public String realmGet$nick();
    public void realmSet$nick(String value);
    public String realmGet$remarkNick();
    public void realmSet$remarkNick(String value);
    public String realmGet$yidunSpecialUser();
    public void realmSet$yidunSpecialUser(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public int realmGet$gender();
    public void realmSet$gender(int value);
    /**
     * The element type is plain strings rather than linked objects. On a managed object the
     * returned list is live, so changes to it go straight to the stored record and must happen in
     * a write transaction, while the setter replaces the whole list.
     */
    public RealmList<String> realmGet$userTagList();
    public void realmSet$userTagList(RealmList<String> value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$region();
    public void realmSet$region(String value);
    public String realmGet$userDesc();
    public void realmSet$userDesc(String value);
    public String realmGet$schoolCode();
    public void realmSet$schoolCode(String value);
    public String realmGet$schoolName();
    public void realmSet$schoolName(String value);
    public String realmGet$birthStr();
    public void realmSet$birthStr(String value);
    public String realmGet$cover();
    public void realmSet$cover(String value);
    /**
     * Pairs typed with a model class, like this one, link to a separate Realm object rather than
     * embedding values, and the getter returns null when no link is set.
     */
    public UserVipInfo realmGet$userVipInfo();
    public void realmSet$userVipInfo(UserVipInfo value);
    public UserLevelVo realmGet$userLevelVo();
    public void realmSet$userLevelVo(UserLevelVo value);
    public String realmGet$userVoice();
    public void realmSet$userVoice(String value);
    public long realmGet$updateUserGenderAmount();
    public void realmSet$updateUserGenderAmount(long value);
    public int realmGet$voiceDura();
    public void realmSet$voiceDura(int value);
    /**
     * Boolean pairs start as false when never set, so a false result does not show whether the
     * value was stored on purpose or left at its default.
     */
    public boolean realmGet$isSendGoldWhite();
    public void realmSet$isSendGoldWhite(boolean value);
    public boolean realmGet$isCertified();
    public void realmSet$isCertified(boolean value);
    public boolean realmGet$isCashWhite();
    public void realmSet$isCashWhite(boolean value);
    public long realmGet$followNum();
    public void realmSet$followNum(long value);
    public long realmGet$fansNum();
    public void realmSet$fansNum(long value);
    public long realmGet$fortune();
    public void realmSet$fortune(long value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$birth();
    public void realmSet$birth(String value);
    public String realmGet$signture();
    public void realmSet$signture(String value);
    public int realmGet$userVoiceLegality();
    public void realmSet$userVoiceLegality(int value);
    /**
     * This yes-or-no style field, like online, focusStatus and isLike, is typed int rather than
     * boolean, so this contract does not limit it to 0 and 1.
     */
    public int realmGet$isPubBirth();
    public void realmSet$isPubBirth(int value);
    public int realmGet$blockStatus();
    public void realmSet$blockStatus(int value);
    public int realmGet$online();
    public void realmSet$online(int value);
    public int realmGet$defUser();
    public void realmSet$defUser(int value);
    public boolean realmGet$isBindPhone();
    public void realmSet$isBindPhone(boolean value);
    public boolean realmGet$isBindAlipay();
    public void realmSet$isBindAlipay(boolean value);
    public boolean realmGet$hasSongPlaylist();
    public void realmSet$hasSongPlaylist(boolean value);
    public boolean realmGet$isBindWx();
    public void realmSet$isBindWx(boolean value);
    public boolean realmGet$isBindPaymentPwd();
    public void realmSet$isBindPaymentPwd(boolean value);
    public boolean realmGet$isBindPasswd();
    public void realmSet$isBindPasswd(boolean value);
    public boolean realmGet$isBindSecurityPwd();
    public void realmSet$isBindSecurityPwd(boolean value);
    public int realmGet$listenCount();
    public void realmSet$listenCount(int value);
    public int realmGet$likedCount();
    public void realmSet$likedCount(int value);
    public int realmGet$role();
    public void realmSet$role(int value);
    public long realmGet$roomUid();
    public void realmSet$roomUid(long value);
    public int realmGet$roomType();
    public void realmSet$roomType(int value);
    /**
     * Linked objects such as this one are separate records. Reading through the getter on a
     * managed object follows the link, so it reflects the linked record's current stored state
     * rather than a snapshot.
     */
    public GuildInfo realmGet$guildInfo();
    public void realmSet$guildInfo(GuildInfo value);
    public IpImageInfo realmGet$userVirtualImg();
    public void realmSet$userVirtualImg(IpImageInfo value);
    public boolean realmGet$isStart();
    public void realmSet$isStart(boolean value);
    public int realmGet$emotion();
    public void realmSet$emotion(int value);
    public int realmGet$isFollowInRoom();
    public void realmSet$isFollowInRoom(int value);
    public boolean realmGet$hasRegPacket();
    public void realmSet$hasRegPacket(boolean value);
    public int realmGet$focusStatus();
    public void realmSet$focusStatus(int value);
    public boolean realmGet$isForbidFollowing();
    public void realmSet$isForbidFollowing(boolean value);
    public int realmGet$songPrice();
    public void realmSet$songPrice(int value);
    public int realmGet$bindType();
    public void realmSet$bindType(int value);
    public boolean realmGet$isSinger();
    public void realmSet$isSinger(boolean value);
    public boolean realmGet$isAllowUpdateGender();
    public void realmSet$isAllowUpdateGender(boolean value);
    public boolean realmGet$hasPrettyErbanNo();
    public void realmSet$hasPrettyErbanNo(boolean value);
    public int realmGet$guestCardButton();
    public void realmSet$guestCardButton(int value);
    public UserInRoomInfo realmGet$userInRoom();
    public void realmSet$userInRoom(UserInRoomInfo value);
    /**
     * A plain long stored beside the userInRoom link above; nothing here keeps the two consistent,
     * so whoever writes one should decide whether the other needs updating too.
     */
    public long realmGet$userInRoomUid();
    public void realmSet$userInRoomUid(long value);
    /**
     * Unlike the string list, each element here is a Realm object of its own class, so the list
     * carries links to rank records rather than raw values.
     */
    public RealmList<UserRankInfo> realmGet$userRankList();
    public void realmSet$userRankList(RealmList<UserRankInfo> value);
    public UserGuestCardInfo realmGet$userGuestCard();
    public void realmSet$userGuestCard(UserGuestCardInfo value);
    public int realmGet$accountType();
    public void realmSet$accountType(int value);
    public boolean realmGet$isHideUserId();
    public void realmSet$isHideUserId(boolean value);
    public boolean realmGet$isShuMeiIM();
    public void realmSet$isShuMeiIM(boolean value);
    public String realmGet$gameTicket();
    public void realmSet$gameTicket(String value);
    public boolean realmGet$isSpecialFocus();
    public void realmSet$isSpecialFocus(boolean value);
    public int realmGet$securityMode();
    public void realmSet$securityMode(int value);
    public boolean realmGet$purseLockState();
    public void realmSet$purseLockState(boolean value);
    /**
     * privateSound and privateVideo share the same attachment type, so two links of one class are
     * told apart only by the accessor name used.
     */
    public UserAttachInfo realmGet$privateSound();
    public void realmSet$privateSound(UserAttachInfo value);
    public UserAttachInfo realmGet$privateVideo();
    public void realmSet$privateVideo(UserAttachInfo value);
    /**
     * This list and the two attachment links above are three independent fields; setting one
     * leaves the others untouched.
     */
    public RealmList<UserPhoto> realmGet$privatePhoto();
    public void realmSet$privatePhoto(RealmList<UserPhoto> value);
    public long realmGet$signTime();
    public void realmSet$signTime(long value);
    public int realmGet$remainDay();
    public void realmSet$remainDay(int value);
    /**
     * The field name is plural but the type is a single NobleInfo link, so the pair holds at most
     * one object.
     */
    public NobleInfo realmGet$nobleUsers();
    public void realmSet$nobleUsers(NobleInfo value);
    public int realmGet$isLike();
    public void realmSet$isLike(int value);
    public boolean realmGet$isOpenLocationShow();
    public void realmSet$isOpenLocationShow(boolean value);
    public UserLocationInfo realmGet$userLocationInfo();
    public void realmSet$userLocationInfo(UserLocationInfo value);
    public boolean realmGet$isAdult();
    public void realmSet$isAdult(boolean value);
    public boolean realmGet$newUser();
    public void realmSet$newUser(boolean value);
    public HeadWearInfo realmGet$userHeadwear();
    public void realmSet$userHeadwear(HeadWearInfo value);
    public BubbleInfo realmGet$userChatBubble();
    public void realmSet$userChatBubble(BubbleInfo value);
    public UserNamePlateInfo realmGet$userNamePlate();
    public void realmSet$userNamePlate(UserNamePlateInfo value);
    public UserBackgroundInfo realmGet$personalBackground();
    public void realmSet$personalBackground(UserBackgroundInfo value);
    /**
     * The m prefix is part of the stored field name, so both accessor names carry it, and removing
     * it in one place breaks the match with the field.
     */
    public CarInfo realmGet$mCarInfo();
    public void realmSet$mCarInfo(CarInfo value);
    public boolean realmGet$isComicAvatar();
    public void realmSet$isComicAvatar(boolean value);
    public boolean realmGet$avatarAnime();
    public void realmSet$avatarAnime(boolean value);
    public UserDetailMedalVo realmGet$userMedal();
    public void realmSet$userMedal(UserDetailMedalVo value);
    public boolean realmGet$isSignContract();
    public void realmSet$isSignContract(boolean value);
    public boolean realmGet$isPrettyNumber();
    public void realmSet$isPrettyNumber(boolean value);
    public UserMicLightInfo realmGet$userMicLightRing();
    public void realmSet$userMicLightRing(UserMicLightInfo value);
    public UserMoodBean realmGet$userEmotion();
    public void realmSet$userEmotion(UserMoodBean value);
    public boolean realmGet$isUnlockWX();
    public void realmSet$isUnlockWX(boolean value);
    /**
     * This is the last pair. A new persisted field needs a getter and setter added here with the
     * same name and type, or its reads and writes will not go through this contract.
     */
    public UserRankPkLevelBean realmGet$pkRankLevel();
    public void realmSet$pkRankLevel(UserRankPkLevelBean value);
}
