/*
 * Room message (98/982) that the room closed its WeChat unlock feature; the room turns the unlock and drive flags off. It carries no payload.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

public class VxCloseAttachment extends CustomAttachment {

    public VxCloseAttachment() {
        super(98, 982);
    }
}
