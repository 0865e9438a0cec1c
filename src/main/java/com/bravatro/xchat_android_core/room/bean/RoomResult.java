/*
 * The server's answer carrying a room (open room, the user's room): code, message and the RoomInfo.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;

public class RoomResult extends ServiceResult<RoomInfo> {
}
