/*
 * Declares the version lookup that VersionModel implements: the server's version information for a
 * given version code.
 */
package com.bravatro.xchat_android_core.version;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.VersionInfo;

import io.reactivex.Single;

public interface IVersionModel extends IModel {

    Single<VersionInfo> getVersion(String versionCode);
}
