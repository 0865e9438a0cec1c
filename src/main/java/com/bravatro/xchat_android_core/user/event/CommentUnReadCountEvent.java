/*
 * EventBus event telling which unread count changed (data: 1 comments, 2 visitors, 3 likes and
 * so on); post() sends it on the default EventBus.
 */
package com.bravatro.xchat_android_core.user.event;

import org.greenrobot.eventbus.EventBus;

public class CommentUnReadCountEvent {

    private Integer data;

    public Integer getData() {
        return data;
    }

    public CommentUnReadCountEvent setData(Integer data) {
        this.data = data;
        return this;
    }

    public void post() {
        EventBus.getDefault().post(this);
    }
}
