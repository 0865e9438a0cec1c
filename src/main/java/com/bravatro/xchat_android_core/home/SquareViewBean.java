/*
 * The square (person) page: its banners, the three top rooms, the quick tags that lead to rooms,
 * the hot rooms, the latest moments and the latest chat hall messages.
 */
package com.bravatro.xchat_android_core.home;

import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;

import java.io.Serializable;
import java.util.List;

public class SquareViewBean implements Serializable {

    private List<BannerBean> banner;
    private List<TopBean> top;
    private List<FastTagBean> fastTag;
    private List<FunRoomInfo> hot;
    private List<PersonActyModel> news;
    public List<PublicChatHallMessage> chatMsg;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<TopBean> getTop() {
        return top;
    }

    public List<FastTagBean> getFastTag() {
        return fastTag;
    }

    public List<FunRoomInfo> getHot() {
        return hot;
    }

    public List<PersonActyModel> getNews() {
        return news;
    }

    /**
     * A top room: its owner uid (as text), title, avatar, online count (as text) and effect.
     */
    public static class TopBean implements Serializable {
        private String uid;
        private String title;
        private String avatar;
        private String onlineNum;
        private String svga;

        public String getUid() {
            return uid;
        }

        public String getTitle() {
            return title;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getOnlineNum() {
            return onlineNum;
        }

        public String getSvga() {
            return svga;
        }
    }

    /**
     * A quick tag: its id, name, icon and picture, and the rooms one of which it opens.
     */
    public static class FastTagBean implements Serializable {
        private int id;
        private String name;
        private String icon;
        private String pict;
        private List<String> skipRoomUid;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getPict() {
            return pict;
        }

        public List<String> getSkipRoomUid() {
            return skipRoomUid;
        }
    }
}
