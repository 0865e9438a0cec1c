/*
 * Wraps one row of a home feed for a multi-item list. itemType is fixed at construction and tells
 * the adapter which layout to inflate. The other fields hold whatever that row shows: header or
 * empty-view text, a list of hot or recommended rooms, one exposed room, headlines, a rank, or
 * rooms the user may have seen. The int constants are the layout codes. The static factories build
 * the text-only rows and fill nothing but typeTitle and typeContent.
 */
package com.bravatro.xchat_android_core.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;

import java.io.Serializable;
import java.util.List;

public class HomeItem implements Serializable, MultiItemEntity {

    /**
     * 空布局
     */
    public static final int EMPTYVIEW = 0;
    /**
     * 广播标题
     */
    public static final int TITLEVIEW = -1;
    /**
     * 公聊消息
     */
    public static final int TOP_MSG = 1;
    /**
     * 公聊左右滑动条
     */
    public static final int RECT = 2;
    /**
     * 排行榜
     */
    public static final int TOP_LIST = 3;
    /**
     * 正常型房间
     */
    public static final int NORMAL = 4;
    /**
     * 相亲
     */
    public static final int BLIND_DATE = 5;
    /**
     * 头部
     */
    public static final int HEADER_TYPE = 6;
    /**
     * 推荐矩形行
     */
    public static final int RECOMMEND_RECT = 7;
    /**
     * cp交友
     */
    public static final int RECOMMEND_LANE_CP = 8;
    /**
     * 热门相亲
     */
    public static final int BLIND_DATE_SINGLE = 9;
    /**
     * 新秀正常类型
     */
    public static final int XINXIU_NORMAL = 10;
    /**
     * 可以看到
     */
    public static final int SEENS_HORIZONTAL = 11;
    /**
     * 广场标题
     */
    public static final int SQUARE_TITLE = 12;
    /**
     * 广场
     */
    public static final int SQUARE_HOT = 13;

    /**
     * 热门标题
     */
    public static final int HOME_HOT_TITLE = 14;
    /**
     * 热门
     */
    public static final int HOME_HOT = 15;


    /**
     * Returned by getItemType for the adapter. setItemType can change it after construction, which
     * changes the layout this row is bound with.
     */
    private int itemType;
    private String typeContent;
    private String typeTitle;
    private List<FunRoomInfo> hot;
    private FunRoomInfo expose;
    private List<FunHeadlinesInfo> headlines;
    private List<FunRoomInfo> recommend;
    private FunRoomRank rank;
    private List<AttentionRoomInfo> seenRooms;// 可能看到的

    /**
     * There is no no-argument constructor, so every HomeItem starts with an explicit layout code.
     * All list and object fields start null until their setters run.
     */
    public HomeItem(int itemType) {
        this.itemType = itemType;
    }

    public List<AttentionRoomInfo> getSeenRooms() {
        return seenRooms;
    }

    public void setSeenRooms(List<AttentionRoomInfo> seenRooms) {
        this.seenRooms = seenRooms;
    }

    public FunRoomRank getRank() {
        return rank;
    }

    public void setRank(FunRoomRank rank) {
        this.rank = rank;
    }

    public FunRoomInfo getExpose() {
        return expose;
    }

    public void setExpose(FunRoomInfo expose) {
        this.expose = expose;
    }

    public List<FunRoomInfo> getHot() {
        return hot;
    }

    public void setHot(List<FunRoomInfo> hot) {
        this.hot = hot;
    }

    public List<FunHeadlinesInfo> getHeadlines() {
        return headlines;
    }

    public void setHeadlines(List<FunHeadlinesInfo> headlines) {
        this.headlines = headlines;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    //推荐房间
    public List<FunRoomInfo> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<FunRoomInfo> recommend) {
        this.recommend = recommend;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTypeContent() {
        return typeContent;
    }

    public void setTypeContent(String typeContent) {
        this.typeContent = typeContent;
    }

    /**
     * Builds a HEADER_TYPE row (code 6) carrying both title and content. Every room, rank and
     * headline field stays null.
     */
    public static HomeItem createHeaderHomeItem(String title, String content) {
        HomeItem homeItem = new HomeItem(HEADER_TYPE);
        homeItem.setTypeTitle(title);
        homeItem.setTypeContent(content);

        return homeItem;
    }

    /**
     * Builds an EMPTYVIEW row (code 0). Title and content let the empty layout show its own text,
     * and all data fields stay null.
     */
    public static HomeItem createEmptyHomeItem(String title, String content) {
        HomeItem homeItem = new HomeItem(EMPTYVIEW);
        homeItem.setTypeTitle(title);
        homeItem.setTypeContent(content);

        return homeItem;
    }


    /**
     * Builds a TITLEVIEW row (code -1) with only a title. typeContent stays null, so a layout
     * reading it must allow for that.
     */
    public static HomeItem createGroupTitleHomeItem(String typeTitle) {
        HomeItem homeItem = new HomeItem(TITLEVIEW);
        homeItem.setTypeTitle(typeTitle);
        return homeItem;
    }


    /**
     * Builds a SQUARE_TITLE row (code 12). It is filled the same way as the header factory,
     * differing only in the layout code.
     */
    public static HomeItem createSquareTitleHomeItem(String typeTitle, String content) {
        HomeItem homeItem = new HomeItem(SQUARE_TITLE);
        homeItem.setTypeTitle(typeTitle);
        homeItem.setTypeContent(content);
        return homeItem;
    }

}
