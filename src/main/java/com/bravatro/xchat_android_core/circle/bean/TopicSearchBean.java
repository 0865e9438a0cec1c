/*
 * A topic as the topic search and the topic page use it: id, text and cover picture, plus the
 * moments of a search hit (MomentsBean). Passed to the topic page in an intent.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

public class TopicSearchBean implements Serializable {

    private String id;
    private String text;
    private String pic;

    public TopicSearchBean() {
    }

    public TopicSearchBean(String id, String text, String pic) {
        this.id = id;
        this.text = text;
        this.pic = pic;
    }

    /**
     * The topic of a moment as a TopicSearchBean, for opening its topic page.
     */
    public static TopicSearchBean topicArgs2TopicSearch(TopicArgs topicArgs) {
        TopicSearchBean bean = new TopicSearchBean();
        if (topicArgs != null) {
            bean.setId(topicArgs.getId());
            bean.setText(topicArgs.getText());
        }
        return bean;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPic() {
        return pic;
    }

    /**
     * One moment shown under a topic search hit.
     */
    public static class MomentsBean implements Serializable {
    }
}
