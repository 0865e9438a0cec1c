/*
 * The state of the user's real-name certification as the settings screen asks for it: whether
 * the app and WeChat gears are set, whether the device is a flagged charge device and whether the
 * user is verified.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class CertificationStatusInfo implements Serializable {

    private boolean appGear;
    private boolean wxGear;
    private boolean chargeDevice;
    private boolean verifyUser;

    public boolean isAppGear() {
        return appGear;
    }

    public void setAppGear(boolean appGear) {
        this.appGear = appGear;
    }

    public boolean isWxGear() {
        return wxGear;
    }

    public void setWxGear(boolean wxGear) {
        this.wxGear = wxGear;
    }

    public boolean isChargeDevice() {
        return chargeDevice;
    }

    public void setChargeDevice(boolean chargeDevice) {
        this.chargeDevice = chargeDevice;
    }

    public boolean isVerifyUser() {
        return verifyUser;
    }

    public void setVerifyUser(boolean verifyUser) {
        this.verifyUser = verifyUser;
    }
}
