/*
 * View callbacks for opening a room by id and showing or dismissing a wait dialog.
 */
package com.bravatro.yuliao.room.view;

import com.bravatro.xchat_android_library.base.IMvpBaseView;

public interface IRoomView extends IMvpBaseView {

    void openAVRoomActivity(long roomId);

    void showDialog(String msg);

    void dismissDialog();

}
