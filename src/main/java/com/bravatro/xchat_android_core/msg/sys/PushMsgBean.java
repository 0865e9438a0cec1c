/*
 * A push notice: the user it is about (uid), title, text and picture, the push plan it belongs to (reported when opened),
 * where it leads (router type 1 a room, 2 a web page, 3 a moments page chosen by page type,
 * else an in-app router with its value), and whether it is a system push shown in the status
 * bar or an in-app push shown as a tip.
 */
package com.bravatro.xchat_android_core.msg.sys;

import java.io.Serializable;

public class PushMsgBean implements Serializable {

    private long uid;
    private String title;
    private String msg;
    private String pic;
    private long planId;
    private int routerType;
    private String routerValue;
    private int pageType;
    private boolean system;
    private boolean push;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public long getPlanId() {
        return planId;
    }

    public void setPlanId(long planId) {
        this.planId = planId;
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

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public boolean isSystem() {
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public boolean isPush() {
        return push;
    }

    public void setPush(boolean push) {
        this.push = push;
    }
}
