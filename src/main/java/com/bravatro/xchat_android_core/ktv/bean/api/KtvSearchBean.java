/*
 * A song found by the KTV song search; it has everything a KTV song has.
 */
package com.bravatro.xchat_android_core.ktv.bean.api;

public class KtvSearchBean extends KtvSongBean {
}
