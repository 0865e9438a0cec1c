/*
 * Dragon bar info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class DragonBarInfo implements Serializable {


}
