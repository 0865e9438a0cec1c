/*
 * A version of the app as the server describes it.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

/**
 * Like NewestVersionInfo but with no versionCode: the version is only a String, and status is an
 * int that reads 0 when unset. The class has getters only.
 */
public class VersionInfo implements Serializable {

    private String version;
    private int status;
    private String updateVersionDesc;
    private String downloadLink;

    public String getVersion() {
        return version;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateVersionDesc() {
        return updateVersionDesc;
    }

    public String getDownloadLink() {
        return downloadLink;
    }
}
