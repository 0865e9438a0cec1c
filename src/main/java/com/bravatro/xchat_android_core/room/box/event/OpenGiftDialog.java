/*
 * RxBus request to open the gift dialog; the type picks the tab (3 opens it from the box games).
 */
package com.bravatro.xchat_android_core.room.box.event;

public class OpenGiftDialog {

    private int type;

    public int getType() {
        return type;
    }

    public OpenGiftDialog setType(int type) {
        this.type = type;
        return this;
    }
}
