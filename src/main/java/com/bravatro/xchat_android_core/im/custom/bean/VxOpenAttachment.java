/*
 * Room message (98/983) that the room opened its WeChat unlock feature; the room turns the unlock and drive flags on. It carries no payload.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

public class VxOpenAttachment extends CustomAttachment {

    public VxOpenAttachment() {
        super(98, 983);
    }
}
