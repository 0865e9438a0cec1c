/*
 * Extends RoomInfo with the owner's badge, pretty-number flag, noble and level data, plus banner
 * and recommendation-panel fields, so one type can serve as a room or a banner slot in a home
 * list. getItemType derives the view type from bannerInfos alone. A non-empty list gives BANNER
 * and anything else gives NORMAL, so itemStarType never feeds into it. Several RoomInfo accessors
 * are overridden to read fields inherited from RoomInfo or declared here.
 */
package com.bravatro.xchat_android_core.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.noble.NobleInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeRoom extends RoomInfo implements Serializable, MultiItemEntity {
    public static final int BANNER = 1;
    public static final int NORMAL = 2;
    public static final int TYPE_GIRD = 4;
    public static final int TYPE_GIRD_EMPTY = 5;
    public static final int TYPE_LINEAR = 6;
    /**
     * These four fields and newUser are public, so callers may assign them directly. That has the
     * same effect as the matching setters, which do nothing extra.
     */
    public String badge;//靓号标识
    public boolean hasPrettyErbanNo;//是否靓号
    public NobleInfo nobleUsers;//贵族
    public UserLevelVo userLevelVo;//等级信息
    public boolean newUser;

    /**
     * Declared here rather than inherited. getErbanNo and setErbanNo are overridden to use this
     * field, even when called through a RoomInfo reference.
     */
    private long erbanNo;

    /**
     * Defaults to 6, the same value as TYPE_LINEAR. It is stored and returned but does not affect
     * getItemType.
     */
    private int itemStarType = 6;

    private ArrayList<BannerInfo> bannerInfos;

    @Override
    public int getGender() {
        // gender is not declared in this class, so it is RoomInfo's field. The override returns it
        // unchanged.
        return gender;
    }

    @Override
    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getItemStarType() {
        return itemStarType;
    }

    public void setItemStarType(int itemStarType) {
        this.itemStarType = itemStarType;
    }

    @Override
    public String getNick() {
        // Reads the nick field inherited from RoomInfo, with no fallback applied.
        return nick;
    }

    @Override
    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getDefUser() {
        // defUser is declared further down. Java allows a method to use a field declared after it,
        // so the order here has no effect.
        return defUser;
    }

    public void setDefUser(int defUser) {
        this.defUser = defUser;
    }

    @Override
    public long getErbanNo() {
        return erbanNo;
    }

    @Override
    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public boolean isHasPrettyErbanNo() {
        return hasPrettyErbanNo;
    }

    public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {
        this.hasPrettyErbanNo = hasPrettyErbanNo;
    }

    public NobleInfo getNobleUsers() {
        return nobleUsers;
    }

    public void setNobleUsers(NobleInfo nobleUsers) {
        this.nobleUsers = nobleUsers;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public ArrayList<BannerInfo> getBannerInfos() {
        return bannerInfos;
    }

    public void setBannerInfos(ArrayList<BannerInfo> bannerInfos) {
        this.bannerInfos = bannerInfos;
    }

    @Override
    public int getItemType() {
        // Only bannerInfos decides the type: an empty list, as judged by ListUtils.isListEmpty,
        // gives NORMAL (2). For example, a list with three banners gives BANNER (1). topBannerList
        // and panelList are not consulted, so filling only those still yields NORMAL.
        return ListUtils.isListEmpty(bannerInfos) ? NORMAL : BANNER;
    }

    private int defUser;
    private String skipUri;

    // 收益分
    private double score;
    /**
     * Kept apart from bannerInfos. Setting it leaves getItemType unchanged.
     */
    private List<BannerInfo> topBannerList;
    private List<RoomRecommendInfoPanelListBean> panelList;

    /**
     * The banner fields below are plain stored values for one banner slot. No method here derives
     * or checks them, so their meaning depends on whoever fills them.
     */
    private int bannerId;
    private String bannerName;
    private String bannerPic;
    private int skipType;
    private int seqNo;

    private int bannerType;
    private int displayType;
    private boolean flowTop;

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public List<BannerInfo> getTopBannerList() {
        return topBannerList;
    }

    public void setTopBannerList(List<BannerInfo> topBannerList) {
        this.topBannerList = topBannerList;
    }

    public List<RoomRecommendInfoPanelListBean> getPanelList() {
        return panelList;
    }

    public void setPanelList(List<RoomRecommendInfoPanelListBean> panelList) {
        this.panelList = panelList;
    }

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public String getSkipUri() {
        return skipUri;
    }

    public void setSkipUri(String skipUri) {
        this.skipUri = skipUri;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public boolean isFlowTop() {
        // Returned as stored. Nothing in this class changes ordering or type based on it.
        return flowTop;
    }

    public void setFlowTop(boolean flowTop) {
        this.flowTop = flowTop;
    }
}
