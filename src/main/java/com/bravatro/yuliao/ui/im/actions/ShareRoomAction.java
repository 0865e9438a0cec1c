/*
 * Sends the user's current voice-room as a custom chat message to the open session. If the user is
 * not in a room, a toast is shown and nothing is sent. When the session has an account, the server
 * is asked about sharing to that account first. That check runs on the io scheduler, and its
 * result comes back on the main thread. Either path ends in sendMsg.
 */
package com.bravatro.yuliao.ui.im.actions;

import android.text.TextUtils;

import com.tordarel.toast.SingleToastUtil;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.face.DynamicFaceModel;
import com.bravatro.yuliao.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShareRoomAction extends BaseAction {
    public ShareRoomAction() {
        this(R.drawable.im_ic_share, R.string.share_room);
    }

    protected ShareRoomAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    @Override
    public void onClick() {
        // The same current-room field is read again in sendMsg, so the message carries whatever
        // room is current when it is built.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            SingleToastUtil.showToast("您当前不在任何房间");
            return;
        }
        if (!TextUtils.isEmpty(getAccount())) {
            DynamicFaceModel.get().isShareRoom(Long.parseLong(getAccount()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((aBoolean, throwable) -> {
                        // A failed check shows its error text and sends nothing; any successful
                        // response goes on to send.
                        if (throwable != null) {
                            SingleToastUtil.showToast(throwable.getMessage());
                            return;
                        }
                        sendMsg();
                    });
        } else {
            // With an empty account, the check is skipped and the message is sent directly.
            sendMsg();
        }
    }

    private void sendMsg() {
        // The attachment wraps the room object as is, and the message goes to the same account and
        // session type as the open chat.
        RoomInfoAttachment roomInfoAttachment = new RoomInfoAttachment(22, 221);
        roomInfoAttachment.roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // 构建消息
        IMMessage customMessage = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), roomInfoAttachment);
        sendMessage(customMessage);
    }


}
