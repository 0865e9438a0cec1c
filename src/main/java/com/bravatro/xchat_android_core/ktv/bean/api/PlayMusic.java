/*
 * Play music as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.ktv.bean.api;

import java.io.Serializable;

public class PlayMusic implements Serializable {


}
