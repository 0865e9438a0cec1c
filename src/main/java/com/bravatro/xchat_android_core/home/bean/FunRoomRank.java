/*
 * The avatars shown for the three home rankings: charm (vigour), wealth (krypton) and rooms.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

public class FunRoomRank implements Serializable {

    private List<String> vigour;
    private List<String> krypton;
    private List<String> room;

    public List<String> getVigour() {
        return vigour;
    }

    public List<String> getKrypton() {
        return krypton;
    }

    public List<String> getRoom() {
        return room;
    }
}
