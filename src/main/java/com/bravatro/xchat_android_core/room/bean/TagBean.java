/*
 * Tag bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A tag can hold child tags of the same type, so a whole tag tree is one object graph, and
 * serializing a tag also serializes its children.
 */
public class TagBean implements Serializable {

    /**
     * Null until set; code walking the tree should treat null, like an empty list, as a leaf.
     */
    private List<TagBean> childrenTags;
    private String icon;
    private String id;
    private String name;
    /**
     * Unset numbers and flags keep Java defaults, so switchRoomType reads 0 and checked reads
     * false.
     */
    private int switchRoomType;
    private boolean checked;
    private String playPict;

    public List<TagBean> getChildrenTags() {
        return childrenTags;
    }

    public void setChildrenTags(List<TagBean> childrenTags) {
        this.childrenTags = childrenTags;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSwitchRoomType() {
        return switchRoomType;
    }

    public void setSwitchRoomType(int switchRoomType) {
        this.switchRoomType = switchRoomType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getPlayPict() {
        return playPict;
    }

    public void setPlayPict(String playPict) {
        this.playPict = playPict;
    }
}
