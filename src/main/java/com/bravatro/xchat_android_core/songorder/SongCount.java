/*
 * Song count as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.songorder;

import java.io.Serializable;

public class SongCount implements Serializable {


}
