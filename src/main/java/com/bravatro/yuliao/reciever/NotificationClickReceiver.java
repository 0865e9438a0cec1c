/*
 * On a notification click broadcast, re-enters the room held in AvRoomDataManager's current room
 * info, using that room's uid. When there is no current room, the click does nothing.
 */
package com.bravatro.yuliao.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.yuliao.avroom.EnterRoomUtil;

/**
 * Function:通知点击的接收器
 *
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        RoomInfo mRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mRoomInfo != null) {
            EnterRoomUtil.get().enterRoom(context, mRoomInfo.getUid(),0,20, -1);
        }
    }
}
