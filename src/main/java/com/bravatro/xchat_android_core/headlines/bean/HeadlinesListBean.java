/*
 * Headlines list bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.headlines.bean;

import java.io.Serializable;

/**
 * Serializable because FmHeadlinesBean keeps these in its headlinesList and must serialize along
 * with them.
 */
public class HeadlinesListBean implements Serializable {

    private String iconPic;
    /**
     * A long id; nothing here checks it, so zero is what an absent value reads as.
     */
    private long id;
    private String name;
    /**
     * A long, like FmHeadlinesBean.price; nothing here links the two values.
     */
    private long price;

    public String getIconPic() {
        return iconPic;
    }

    public void setIconPic(String iconPic) {
        this.iconPic = iconPic;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }
}
