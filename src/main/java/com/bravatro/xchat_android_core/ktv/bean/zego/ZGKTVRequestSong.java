/*
 * The JSON the music SDK answers a song or accompaniment request with: a code (0 is success) and
 * the song: its id, length, lyric token, whether it has an accompaniment and an original track,
 * and its resources, each with the resource id and the token that shares it with other users.
 */
package com.bravatro.xchat_android_core.ktv.bean.zego;

import java.io.Serializable;
import java.util.List;

public class ZGKTVRequestSong implements Serializable {

    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String songId;
        private long duration;
        private String krcToken;
        private int isAccompany;
        private int hasOriginal;
        private List<Resource> resources;

        public String getSongId() {
            return songId;
        }

        public long getDuration() {
            return duration;
        }

        public String getKrcToken() {
            return krcToken;
        }

        public int getIsAccompany() {
            return isAccompany;
        }

        public int getHasOriginal() {
            return hasOriginal;
        }

        public List<Resource> getResources() {
            return resources;
        }
    }

    public static class Resource implements Serializable {

        private String resourceId;
        private String shareToken;

        public String getResourceId() {
            return resourceId;
        }

        public String getShareToken() {
            return shareToken;
        }
    }
}
