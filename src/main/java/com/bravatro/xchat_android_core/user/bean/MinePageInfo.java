/*
 * What the "me" page shows about the signed-in user: profile basics, level, VIP, decorations, the
 * follow/fan/visitor counters, the wallet, banners and how complete the profile is. gender and
 * userLevelVo are also read as fields.
 */
package com.bravatro.xchat_android_core.user.bean;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import java.io.Serializable;
import java.util.List;

/**
 * The getters return the stored objects and lists as they are, with no copies or null checks.
 * userTagList, banners and the nested info objects may be null when the data lacks them, and a
 * caller that changes a returned list changes this object.
 */
public class MinePageInfo implements Serializable {

    /**
     * uid and erbanNo are separate long values. Both default to 0, so an absent value reads as 0.
     */
    private long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    private String userDesc;
    private List<String> userTagList;
    private UserVipInfo userVipInfo;
    private HeadWearInfo userHeadwear;
    private UserNamePlateInfo userNamePlate;
    private IpImageInfo userVirtualImg;
    /**
     * The five counters are long and start at 0, so a missing counter shows as 0 rather than
     * failing. No method here adds to them; they only hold what is set.
     */
    private long followNum;
    private long fansNum;
    private long visitedNum;
    private long roomBrowseNum;
    private long visitorCounter;
    /**
     * Writing this object with Java serialization also writes userPurse, banners and every other
     * non-null member, so each of their types must be Serializable or the write fails.
     */
    private WalletInfo userPurse;
    private List<BannerBean> banners;
    /**
     * An int with no range enforced here; setInfoCompleteRate stores any value given, negatives
     * included.
     */
    private int infoCompleteRate;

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

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public List<String> getUserTagList() {
        return userTagList;
    }

    public void setUserTagList(List<String> userTagList) {
        this.userTagList = userTagList;
    }

    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    public void setUserVipInfo(UserVipInfo userVipInfo) {
        this.userVipInfo = userVipInfo;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    public void setUserHeadwear(HeadWearInfo userHeadwear) {
        this.userHeadwear = userHeadwear;
    }

    public UserNamePlateInfo getUserNamePlate() {
        return userNamePlate;
    }

    public void setUserNamePlate(UserNamePlateInfo userNamePlate) {
        this.userNamePlate = userNamePlate;
    }

    public IpImageInfo getUserVirtualImg() {
        return userVirtualImg;
    }

    public void setUserVirtualImg(IpImageInfo userVirtualImg) {
        this.userVirtualImg = userVirtualImg;
    }

    public long getFollowNum() {
        return followNum;
    }

    public void setFollowNum(long followNum) {
        this.followNum = followNum;
    }

    public long getFansNum() {
        return fansNum;
    }

    public void setFansNum(long fansNum) {
        this.fansNum = fansNum;
    }

    public long getVisitedNum() {
        return visitedNum;
    }

    public void setVisitedNum(long visitedNum) {
        this.visitedNum = visitedNum;
    }

    public long getRoomBrowseNum() {
        return roomBrowseNum;
    }

    public void setRoomBrowseNum(long roomBrowseNum) {
        this.roomBrowseNum = roomBrowseNum;
    }

    public long getVisitorCounter() {
        return visitorCounter;
    }

    public void setVisitorCounter(long visitorCounter) {
        this.visitorCounter = visitorCounter;
    }

    public WalletInfo getUserPurse() {
        return userPurse;
    }

    public void setUserPurse(WalletInfo userPurse) {
        this.userPurse = userPurse;
    }

    public List<BannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }

    public int getInfoCompleteRate() {
        return infoCompleteRate;
    }

    public void setInfoCompleteRate(int infoCompleteRate) {
        this.infoCompleteRate = infoCompleteRate;
    }

    /**
     * These two are public and have getters but no setters, so apart from direct assignment to the
     * fields nothing in this class changes them. gender defaults to 0 and userLevelVo to null.
     */
    public int gender;
    public UserLevelVo userLevelVo;

    public int getGender() {
        return gender;
    }

    /**
     * Returns null until userLevelVo is assigned, so callers reading levels must check it first.
     */
    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }
}
