/*
 * Forwards custom chat-room messages whose attachment's first value is 8 or 18 to the shared
 * chat-room event stream as RoomEvents with event 3. sendMessage posts each matching message on
 * its own 150 ms Rx timer. onSendRoomMessageSuccess instead appends to magicQueue, which UiHandler
 * drains one message every 150 ms. The queue is shared between that callback and the handler, and
 * the handler reaches the model only through a weak reference.
 */
package com.bravatro.xchat_android_core.kick;

import android.os.Handler;
import android.os.Message;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.utils.net.RxHelper;

import io.reactivex.Single;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class KickModel extends BaseModel implements IKickModel {

    /**
     * Pending messages in arrival order; while it is non-empty, a drain step is already scheduled
     * on handler.
     */
    private List<ChatRoomMessage> magicQueue = new ArrayList<>();
    private static KickModel model;
    private UiHandler handler = new UiHandler(this);

    public static KickModel get() {
        if (model == null) {
            synchronized (KickModel.class) {
                if (model == null) {
                    model = new KickModel();
                }
            }
        }
        return model;
    }

    private KickModel() {

    }

    @Override
    public void sendMessage(ChatRoomMessage message) {
        if (message.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            // Only attachments whose first value is 8 or 18 are forwarded; other custom messages
            // and non-custom types produce no event.
            if (attachment.getFirst() == 8 ||
                    attachment.getFirst() == 18
            ) {
                // Each call gets its own timer, so messages sent together all post about 150 ms
                // later instead of being spaced out; the returned subscription is not kept.
                Single.timer(150, TimeUnit.MILLISECONDS)
                        .compose(RxHelper.handleSchedulers())
                        .subscribe(l -> notifyMessageView(message));
            }
        }
    }

    private void notifyMessageView(ChatRoomMessage message) {
        IMNetEaseManager.get().getChatRoomEventObservable()
                .onNext(new RoomEvent()
                        .setEvent(3)
                        .setChatRoomMessage(message));
    }


    @Override
    public void onSendRoomMessageSuccess(ChatRoomMessage message) {
        if (message.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            if (attachment.getFirst() == 8 ||
                    attachment.getFirst() == 18
            ) {
                magicQueue.add(message);
                // start draining the queue when the first message arrives
                if (magicQueue.size() == 1) {
                    // Only the empty-to-one transition schedules a drain; later adds ride the
                    // chain the handler keeps re-posting. Example: three messages arriving
                    // together post at about 150, 300 and 450 ms.
                    handler.sendEmptyMessageDelayed(0, 150);
                }
            }
        }
    }

    private void parseChatRoomAttachment(ChatRoomMessage msg) {
        IMNetEaseManager.get().getChatRoomEventObservable()
                .onNext(new RoomEvent()
                        .setEvent(3)
                        .setChatRoomMessage(msg));
    }

    private static class UiHandler extends Handler {
        WeakReference<KickModel> mReference;

        UiHandler(KickModel manager) {
            mReference = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the reference has been cleared, the drain stops here and queued messages are
            // never posted.
            KickModel m = mReference.get();
            if (m == null)
                return;
            super.handleMessage(msg);
            // Removes one message per tick, then re-posts only while items remain, so an emptied
            // queue ends the chain and the next add restarts it.
            if (m.magicQueue.size() > 0) {
                ChatRoomMessage chatRoomMessage = m.magicQueue.remove(0);
                if (chatRoomMessage != null) {
                    m.parseChatRoomAttachment(chatRoomMessage);
                }
            }
            if (m.magicQueue.size() > 0) {
                sendEmptyMessageDelayed(0, 150);
            }
        }
    }

}
