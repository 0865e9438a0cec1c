/*
 * Event saying whether a list is at its top, tagged with TYPE_CIRCLE or TYPE_INDEX to name the
 * list that sent it.
 */
package com.mellador.siyu.circle.event;

public class ListScrollEvent {

    /**
     * 广场列表
     */
    public static final int TYPE_CIRCLE = 0;
    /**
     * 首页列表
     */
    public static final int TYPE_INDEX = 1;

    /**
     * Both fields are public and not final, so a receiver reads them directly and can change them.
     */
    public boolean isOnTop;
    public int type;

    public ListScrollEvent(boolean isOnTop, int type) {
        this.isOnTop = isOnTop;
        this.type = type;
    }
}
