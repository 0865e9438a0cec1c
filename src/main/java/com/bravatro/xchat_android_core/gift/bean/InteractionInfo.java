/*
 * An interaction prop of the gift panel: name, text, icon, price per person (and the price when
 * the whole mic is chosen), whether it can only go to the whole mic, and whether it offers a song
 * order card.
 */
package com.bravatro.xchat_android_core.gift.bean;

import java.io.Serializable;

public class InteractionInfo implements Serializable {

    private String id;
    private String name;
    private String content;
    private String picUrl;
    private long cost;
    private long freeDoubleCost;
    /**
     * 1 when the prop can add a song to the room's playlist.
     */
    private int addPlaylist;
    private boolean needAllMic;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getCost() {
        return cost;
    }

    public long getFreeDoubleCost() {
        return freeDoubleCost;
    }

    public int getAddPlaylist() {
        return addPlaylist;
    }

    public boolean needAllMic() {
        return needAllMic;
    }
}
