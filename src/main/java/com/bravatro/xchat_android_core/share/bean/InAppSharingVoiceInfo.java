/*
 * Binds the generic in-app sharing payload to WorksInfo and makes it serializable.
 */
package com.bravatro.xchat_android_core.share.bean;

import com.bravatro.xchat_android_core.friendscircle.WorksInfo;

import java.io.Serializable;

public class InAppSharingVoiceInfo extends InAppSharingInfo<WorksInfo> implements Serializable {
}
