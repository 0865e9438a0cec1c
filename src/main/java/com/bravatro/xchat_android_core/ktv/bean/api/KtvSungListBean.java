/*
 * A song of the "songs I sang" list; it has everything a KTV song has.
 */
package com.bravatro.xchat_android_core.ktv.bean.api;

public class KtvSungListBean extends KtvSongBean {
}
