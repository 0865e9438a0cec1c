/*
 * A face (emoticon) sent in a room as the message carries it: who sent it, the animation, the
 * result picture (for random faces such as dice) and how often the animation repeats.
 */
package com.bravatro.xchat_android_core.room.face;

import java.io.Serializable;

public class EmoticonReceiveInfo implements Serializable {

    public long uid;
    public String nick;
    public String giftPic;
    public String resultPic;
    public int repeatCount;
    public int type;
    public boolean isGif;
}
