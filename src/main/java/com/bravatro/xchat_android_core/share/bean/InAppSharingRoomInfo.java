/*
 * Binds the generic in-app sharing payload to RoomInfo and makes it serializable.
 */
package com.bravatro.xchat_android_core.share.bean;

import com.bravatro.xchat_android_core.room.bean.RoomInfo;

import java.io.Serializable;

public class InAppSharingRoomInfo extends InAppSharingInfo<RoomInfo> implements Serializable {
}
