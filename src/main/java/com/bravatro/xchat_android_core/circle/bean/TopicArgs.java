/*
 * A topic attached to a moment: its id and its text (shown as "#text#").
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

public class TopicArgs implements Serializable {

    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
