/*
 * One moment (post) of the moments feed, as the server sends it: author, text, pictures, video or
 * voice, mood, topics, location, mentions, privacy and review state, counts of likes, comments,
 * shares, visits and gift value, the first likers and commenters, and for order posts the order
 * tag and end time. It is a row of the feed adapter and travels in Bundles, so it is
 * Serializable; clearNotSerializableObject drops the Realm lists of its users first.
 */
package com.bravatro.xchat_android_core.circle.bean;

import com.bravatro.xchat_android_core.decoration.circlecard.CircleCard;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeCircleBean implements MultiItemEntity, Serializable {

    /**
     * Item type of a moment row in the feed adapter.
     */
    public static final int ITEM_TYPE = 1000;

    public String id;
    /**
     * Author's uid.
     */
    public long uid;
    public UserInfo me;
    public String text;
    /**
     * 1 when the viewer has liked the post.
     */
    public int isThumbsup;
    public long thumbsup;
    public long commentCount;
    /**
     * What the post holds; 4 means a voice.
     */
    public ArrayList<Integer> momentTypes;
    /**
     * Whether the long text is shown in full; screen state only.
     */
    public transient boolean isTextExpend;

    private ArrayList<String> attachmentsUrl;
    private String video;
    private String videoCover;
    private String sound;
    private int soundDuration;
    private boolean mood;
    private int emotionId;
    private List<TopicArgs> topicShowVos;
    private String firstTopic;
    private List<Mentions> mentions;
    private String location;
    private MomentLocationInfo momentLocationInfo;
    /**
     * 0 everyone, other values a narrower audience.
     */
    private int privacy;
    /**
     * 1 published, 0 not (yet).
     */
    private int status;
    /**
     * Review state: 0 failed (legalityResult says why), 2 passed.
     */
    private int legality;
    private String legalityResult;
    private long createAt;
    private long visits;
    private long giftVal;
    private long shareCount;
    private List<SimpleUserInfo> thumbupUsers;
    private List<CommentsBean> topCommentUsers;
    private List<UserInfo> momentVistorList;
    private CircleCard momentCardVO;
    private String topTagUrl;
    private String orderTag;
    private String receOrder;
    /**
     * End of the order of an order post in milliseconds; 0 for other posts.
     */
    private long orderEndTime;
    /**
     * The order countdown text ("mm:ss"), set by the screen.
     */
    private transient String cutTime;

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }

    /**
     * Adds the user who just liked the post at the head of the likers.
     */
    public void addThumbupUsers(SimpleUserInfo user) {
        if (user == null) return;
        if (thumbupUsers == null) {
            thumbupUsers = new ArrayList<>();
        }
        thumbupUsers.add(0, user);
    }

    /**
     * Drops the Realm lists held by the author and the visitors, which Java serialization cannot
     * write, before the bean goes into a Bundle.
     */
    public void clearNotSerializableObject() {
        clearRealmLists(me);
        if (momentVistorList != null) {
            for (UserInfo userInfo : momentVistorList) {
                clearRealmLists(userInfo);
            }
        }
    }

    private static void clearRealmLists(UserInfo userInfo) {
        if (userInfo == null) return;
        userInfo.setUserTagList(null);
        userInfo.setUserRankList(null);
        userInfo.setPrivatePhoto(null);
    }

    public String getId() {
        return id;
    }

    public UserInfo getMe() {
        return me;
    }

    public String getText() {
        return text;
    }

    public int getIsThumbsup() {
        return isThumbsup;
    }

    public void setIsThumbsup(int isThumbsup) {
        this.isThumbsup = isThumbsup;
    }

    public long getThumbsup() {
        return thumbsup;
    }

    public void setThumbsup(long thumbsup) {
        this.thumbsup = thumbsup;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public ArrayList<Integer> getMomentTypes() {
        return momentTypes;
    }

    public ArrayList<String> getAttachmentsUrl() {
        return attachmentsUrl;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getSound() {
        return sound;
    }

    public int getSoundDuration() {
        return soundDuration;
    }

    public boolean isMood() {
        return mood;
    }

    public int getEmotionId() {
        return emotionId;
    }

    public List<TopicArgs> getTopicShowVos() {
        return topicShowVos;
    }

    public String getFirstTopic() {
        return firstTopic;
    }

    public List<Mentions> getMentions() {
        return mentions;
    }

    public String getLocation() {
        return location;
    }

    public MomentLocationInfo getMomentLocationInfo() {
        return momentLocationInfo;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public int getStatus() {
        return status;
    }

    public int getLegality() {
        return legality;
    }

    public String getLegalityResult() {
        return legalityResult;
    }

    public long getCreateAt() {
        return createAt;
    }

    public long getVisits() {
        return visits;
    }

    public long getGiftVal() {
        return giftVal;
    }

    public void setGiftVal(long giftVal) {
        this.giftVal = giftVal;
    }

    public long getShareCount() {
        return shareCount;
    }

    public List<SimpleUserInfo> getThumbupUsers() {
        return thumbupUsers;
    }

    public List<CommentsBean> getTopCommentUsers() {
        return topCommentUsers;
    }

    public List<UserInfo> getMomentVistorList() {
        return momentVistorList;
    }

    public CircleCard getMomentCardVO() {
        return momentCardVO;
    }

    public String getTopTagUrl() {
        return topTagUrl;
    }

    public String getOrderTag() {
        return orderTag;
    }

    public String getReceOrder() {
        return receOrder;
    }

    public long getOrderEndTime() {
        return orderEndTime;
    }

    public String getCutTime() {
        return cutTime;
    }

    public void setCutTime(String cutTime) {
        this.cutTime = cutTime;
    }
}
