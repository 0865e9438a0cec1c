/*
 * The newest version of the app: its name, code, description, download link and status
 * (whether an update is offered or forced).
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class NewestVersionInfo implements Serializable {

    private String updateVersion;
    private int versionCode;
    private String updateVersionDesc;
    private String downloadLink;
    private int status;

    public String getUpdateVersion() {
        return updateVersion;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getUpdateVersionDesc() {
        return updateVersionDesc;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public int getStatus() {
        return status;
    }
}
