/*
 * What a share inside the app carries to a private chat or a team: the shared object (a room,
 * a team, a voice), the card's title, picture and button text, and where tapping it leads
 * (router type and value).
 */
package com.bravatro.xchat_android_core.share.bean;

import java.io.Serializable;

public class InAppSharingInfo<T> implements Serializable {

    private T info;
    private String title;
    private String avatar;
    private String actionName;
    private int routerType;
    private String routerValue;

    public T getInfo() {
        return info;
    }

    public void setInfo(T info) {
        this.info = info;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public int getRouterType() {
        return routerType;
    }

    public void setRouterType(int routerType) {
        this.routerType = routerType;
    }

    public String getRouterValue() {
        return routerValue;
    }

    public void setRouterValue(String routerValue) {
        this.routerValue = routerValue;
    }
}
