/*
 * A gift hint line for the room's public screen, posted on RxBus by GiftModel. Instances come
 * from GiftHintEventPool and go back to it once the line is shown.
 */
package com.bravatro.xchat_android_core.gift.event;

public class GiftHintEvent {

    private CharSequence charSequence;

    public CharSequence getCharSequence() {
        return charSequence;
    }

    public void setCharSequence(CharSequence charSequence) {
        this.charSequence = charSequence;
    }
}
