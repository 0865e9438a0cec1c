/*
 * Links message producers to a MessageView adapter. sendSingleMsg and sendMultiMsg pass messages
 * to an IBufferMsgChat, which calls updateChatData back in batches on the main thread. ready must
 * be called before sending; until then iBufferChat is null and messages are dropped. setBufferTime
 * only takes effect if called before ready, because the interval is copied into the chat when it
 * is created.
 */
package com.bravatro.yuliao.utils.BufferMsgChat;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.yuliao.avroom.widget.MessageView;

import java.util.List;

public class BufferMsgManager implements IBufferMsgManager {
    /**
     * Default flush interval in milliseconds.
     */
    private static final int DEFAULT_BUFFER_TIME = 400;
    private IBufferMsgChat  iBufferChat;
    private int             mBufferTime          = DEFAULT_BUFFER_TIME;
    private AddBufferMsgListener     addBufferMsgListener;
    private MessageView.MessageAdapter       messageAdapter;

    public BufferMsgManager(MessageView.MessageAdapter messageAdapter, AddBufferMsgListener addBufferMsgListener) {
        this.messageAdapter = messageAdapter;
        this.addBufferMsgListener = addBufferMsgListener;
    }

    @Override
    public void sendMultiMsg(List<ChatRoomMessage> chatList) {
        if (iBufferChat != null) {
            iBufferChat.addChat(chatList);
        }
    }

    @Override
    public void sendSingleMsg(ChatRoomMessage chat) {
        if (iBufferChat != null) {
            iBufferChat.addChat(chat);
        }
    }

    @Override
    public void updateChatData(List<ChatRoomMessage> chatEntityList) {
        messageAdapter.addData(chatEntityList);
        // The insert position is the new size minus the batch size. For example, 10 existing items
        // plus a batch of 3 gives a size of 13, so 3 items are inserted at position 10.
        messageAdapter.notifyItemRangeInserted(messageAdapter.getData().size() - chatEntityList.size(), chatEntityList.size());

        if (addBufferMsgListener != null) {
            addBufferMsgListener.addBufferMsgComplete();
        }
    }

    /**
     * Stops the flush loop first so that no queued run delivers into the adapter after it is
     * dropped.
     */
    @Override
    public void release() {
        if (iBufferChat != null) {
            iBufferChat.release();
        }
        addBufferMsgListener = null;
        if (messageAdapter != null) {
            messageAdapter = null;
        }
    }

    public void setBufferTime(int bufferTime) {
        // A negative value falls back to 400 ms; 0 is kept and makes the loop repost with no
        // delay.
        mBufferTime = bufferTime < 0 ? DEFAULT_BUFFER_TIME : bufferTime;
    }

    public void ready() {
        initBufferChat();
    }

    private void initBufferChat() {
        // Each call creates and starts a new chat and replaces the reference to the previous one.
        iBufferChat = new BufferMsgChat(this, mBufferTime);
        iBufferChat.play();
    }

    public interface AddBufferMsgListener {
        void addBufferMsgComplete();
    }
}
