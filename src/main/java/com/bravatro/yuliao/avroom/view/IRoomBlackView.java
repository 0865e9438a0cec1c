/*
 * Callbacks for black-list work. Both query callbacks carry the isReSet flag and both change
 * callbacks carry isCancelMute, so the view can tell which request finished.
 */
package com.bravatro.yuliao.avroom.view;

import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IRoomBlackView extends IMvpBaseView {

    void queryBlackListSuccess(boolean isReSet, List<ChatRoomMemberInfo> members);

    void queryBlackListFail(boolean isReSet);

    void makeBlackSuccess(String type, boolean isCancelMute);

    void makeBlackListFail(Throwable error, boolean isCancelMute);
}
