/*
 * EventBus answer of AVRoomActivity.ktvPermission: audio permission was granted for ordering
 * this song. formSource is the tag of the screen that asked, so only that screen goes on.
 */
package com.bravatro.xchat_android_core.room.event;

import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean;

public class KtvPermissionEvent {

    private final KtvSongBean ktvSongBean;
    private final String formSource;

    public KtvPermissionEvent(KtvSongBean ktvSongBean, String formSource) {
        this.ktvSongBean = ktvSongBean;
        this.formSource = formSource;
    }

    public KtvSongBean getKtvSongBean() {
        return ktvSongBean;
    }

    public String getFormSource() {
        return formSource;
    }
}
