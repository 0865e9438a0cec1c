/*
 * A song of a KTV chart (top list); it has everything a KTV song has.
 */
package com.bravatro.xchat_android_core.ktv.bean.api;

public class KtvTopSongBean extends KtvSongBean {
}
