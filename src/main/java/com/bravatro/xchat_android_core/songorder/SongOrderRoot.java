/*
 * Song order root as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.songorder;

import java.io.Serializable;
import java.util.List;

/**
 * Pairs a count with a list of SongOrder entries.
 */
public class SongOrderRoot implements Serializable {

    /**
     * The count is stored apart from the list and is not derived from its size, so the two can
     * differ. The list is null when never set.
     */
    private int songPlaylistCount;
    private List<SongOrder> songPlaylistList;

    public int getSongPlaylistCount() {
        return songPlaylistCount;
    }

    public void setSongPlaylistCount(int songPlaylistCount) {
        this.songPlaylistCount = songPlaylistCount;
    }

    public List<SongOrder> getSongPlaylistList() {
        return songPlaylistList;
    }

    public void setSongPlaylistList(List<SongOrder> songPlaylistList) {
        this.songPlaylistList = songPlaylistList;
    }
}
