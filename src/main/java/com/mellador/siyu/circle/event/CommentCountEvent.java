/*
 * Event carrying only a circle id; setCircleId returns this, so the event can be created and
 * filled in one expression.
 */
package com.mellador.siyu.circle.event;

public class CommentCountEvent {

    /**
     * 圈子id
     */
    private String  circleId;

    public String getCircleId() {
        return circleId;
    }

    public CommentCountEvent setCircleId(String circleId) {
        this.circleId = circleId;
        return this;
    }
}
