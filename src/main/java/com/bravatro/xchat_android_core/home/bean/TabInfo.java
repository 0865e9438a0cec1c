/*
 * A tab of the party page (or any tab bar built from an id and a name): its id, name, page type
 * (4 recommended rooms, 5 hot rooms, otherwise a tag's rooms) and how its rooms are laid out.
 * The static lists are the tabs used before the server's list is known, in channel-limited mode
 * and in review mode.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TabInfo implements Serializable {

    private int id;
    private String name;
    private int type;
    public int displayMode;

    public TabInfo() {
    }

    public TabInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public TabInfo(int id, String name, int type) {
        this(id, name);
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * Tabs shown when the server's list could not be loaded.
     */
    public static ArrayList<TabInfo> getMsTabDefaultList() {
        ArrayList<TabInfo> list = new ArrayList<>();
        list.add(new TabInfo(-1, "推荐", 4));
        list.add(new TabInfo(-2, "热门", 5));
        return list;
    }

    /**
     * The only tab shown while the channel is limited.
     */
    public static ArrayList<TabInfo> getTabChannelLimit() {
        ArrayList<TabInfo> list = new ArrayList<>();
        list.add(new TabInfo(-2, "热门", 5));
        return list;
    }

    /**
     * Tabs shown while the app is in review.
     */
    public static ArrayList<TabInfo> getTabCheckVersion() {
        ArrayList<TabInfo> list = new ArrayList<>();
        list.add(new TabInfo(-2, "热门", 5));
        return list;
    }
}
