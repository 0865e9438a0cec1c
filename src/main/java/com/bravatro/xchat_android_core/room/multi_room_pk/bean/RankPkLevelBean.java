/*
 * Rank pk level bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk.bean;

import java.io.Serializable;

public class RankPkLevelBean implements Serializable {


}
