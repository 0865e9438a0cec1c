/*
 * Order taking info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.ordertaking;

import java.io.Serializable;

public class OrderTakingInfo implements Serializable {


}
