/*
 * Adds manager-list query results to the member callbacks; a failed query reports no details.
 */
package com.bravatro.yuliao.avroom.view;

import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;

import java.util.List;

public interface IRoomManagerView extends IRoomMemberView {

    void queryManagerListSuccess(List<ChatRoomMemberInfo> data);

    void queryManagerListFail();
}
