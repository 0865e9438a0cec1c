/*
 * Pk setting info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.pk;

import java.io.Serializable;

public class PkSettingInfo implements Serializable {

    private boolean pkInviteFlag;
    private boolean temporaryPkInviteFlag;

    public boolean isPkInviteFlag() {
        return pkInviteFlag;
    }

    public void setPkInviteFlag(boolean pkInviteFlag) {
        this.pkInviteFlag = pkInviteFlag;
    }

    public boolean isTemporaryPkInviteFlag() {
        return temporaryPkInviteFlag;
    }

    public void setTemporaryPkInviteFlag(boolean temporaryPkInviteFlag) {
        this.temporaryPkInviteFlag = temporaryPkInviteFlag;
    }
}
