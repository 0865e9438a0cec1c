/*
 * A recommended author shown as a row of the moments feed: the user's profile fields (nick,
 * avatar, gender, online, levels, headwear, room), whether the viewer follows them, and a strip
 * of their recent moments (ResourceVo).
 */
package com.bravatro.xchat_android_core.circle.bean;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class RecommendUserCircle implements MultiItemEntity, Serializable {

    /**
     * Item type of a recommended-author row in the feed adapter.
     */
    public static final int ITEM_TYPE = 1002;

    private long uid;
    private String nick;
    private String avatar;
    private int gender;
    private int online;
    /**
     * 1 when the viewer follows the user.
     */
    private int isLike;
    private int isFollowInRoom;
    private UserLevelVo userLevelVo;
    private HeadWearInfo userHeadwear;
    private UserInRoomInfo userInRoom;
    private List<ResourceVo> resourceVos;

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public int getOnline() {
        return online;
    }

    public int isLike() {
        return isLike;
    }

    public void setLike(int isLike) {
        this.isLike = isLike;
    }

    public int isFollowInRoom() {
        return isFollowInRoom;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    public UserInRoomInfo getUserInRoom() {
        return userInRoom;
    }

    public List<ResourceVo> getResourceVos() {
        return resourceVos;
    }

    /**
     * One recent moment of the user: its id, a picture (or video cover) and text, and whether it
     * is a video.
     */
    public static class ResourceVo implements Serializable {
        private String momentId;
        private String attachUrl;
        private String text;
        private boolean videoType;

        public String getMomentId() {
            return momentId;
        }

        public String getAttachUrl() {
            return attachUrl;
        }

        public String getText() {
            return text;
        }

        public boolean isVideoType() {
            return videoType;
        }
    }
}
