/*
 * The topic list: each topic (RowsBean) has an id ("-1" for the "more topics" entry), text,
 * description, cover and label pictures, how many moments it has and its categories; a topic
 * category tab (RowsBean too) has an id and a name, and a list row is marked hot on the hot tab.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;
import java.util.List;

public class TopicListBean implements Serializable {

    public static class RowsBean implements Serializable {
        private String id;
        private String text;
        private String content;
        private String picUrl;
        private String labelUrl;
        private long momentCount;
        private List<CategoriesVoListBean> categoriesVoList;
        private String name;
        private boolean hot;

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public String getContent() {
            return content;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getLabelUrl() {
            return labelUrl;
        }

        public long getMomentCount() {
            return momentCount;
        }

        public List<CategoriesVoListBean> getCategoriesVoList() {
            return categoriesVoList;
        }

        public String getName() {
            return name;
        }

        public boolean isHot() {
            return hot;
        }

        public void setHot(boolean hot) {
            this.hot = hot;
        }
    }

    /**
     * A category a topic belongs to.
     */
    public static class CategoriesVoListBean implements Serializable {
    }
}
