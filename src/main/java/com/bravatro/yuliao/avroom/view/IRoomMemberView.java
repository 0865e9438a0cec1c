/*
 * Callbacks for marking a member in the manager list: the updated member on success, or the error
 * on failure.
 */
package com.bravatro.yuliao.avroom.view;

import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

public interface IRoomMemberView extends IMvpBaseView {

    void markManagerListSuccess(ChatRoomMemberInfo data);

    void markManagerListFail(Throwable error);
}
