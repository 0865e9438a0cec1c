/*
 * A call from a web page through the JS bridge: its type and the data (share or page info) it
 * carries.
 */
package com.bravatro.xchat_android_core.web.bean;

import java.io.Serializable;

public class WebJsBeanInfo implements Serializable {

    private int type;
    private DataBean data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String title;
        private String desc;
        private String imgUrl;
        private String link;
        /** The address opened by whoever follows a shared link (link is the page itself). */
        private String showUrl;
        /** Where a tap leads inside the app (RouterHandler's type and value). */
        private int routerType;
        private String routerVal;
        /** True when the page may be shared only to friends inside the app. */
        private boolean onlyShareInApp;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getShowUrl() {
            return showUrl;
        }

        public void setShowUrl(String showUrl) {
            this.showUrl = showUrl;
        }

        public int getRouterType() {
            return routerType;
        }

        public void setRouterType(int routerType) {
            this.routerType = routerType;
        }

        public String getRouterVal() {
            return routerVal;
        }

        public void setRouterVal(String routerVal) {
            this.routerVal = routerVal;
        }

        public boolean isOnlyShareInApp() {
            return onlyShareInApp;
        }

        public void setOnlyShareInApp(boolean onlyShareInApp) {
            this.onlyShareInApp = onlyShareInApp;
        }

    }
}
