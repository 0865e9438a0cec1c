/*
 * A small pool of GiftHintEvent objects for GiftModel: obtain hands out a free one (or a new one)
 * holding the text, release clears it and keeps it for the next hint.
 */
package com.bravatro.xchat_android_core.gift;

import com.bravatro.xchat_android_core.gift.event.GiftHintEvent;

import java.util.LinkedList;

class GiftHintEventPool {

    private static final int MAX_SIZE = 20;

    private final LinkedList<GiftHintEvent> free = new LinkedList<>();

    synchronized GiftHintEvent obtain(CharSequence hintText) {
        GiftHintEvent event = free.poll();
        if (event == null) {
            event = new GiftHintEvent();
        }
        event.setCharSequence(hintText);
        return event;
    }

    synchronized void release(GiftHintEvent event) {
        if (event == null || free.contains(event)) return;
        event.setCharSequence(null);
        if (free.size() < MAX_SIZE) {
            free.add(event);
        }
    }
}
