/*
 * Batches chat room messages so the list updates at a fixed rate instead of once per message.
 * addChat may be called from any thread and appends under LOCK. play starts a loop on the main
 * looper in which run hands the whole buffer to BufferMsgManager.updateChatData, clears it, and
 * reposts itself every mUpdateTime ms, even when nothing arrived. release cancels the loop and
 * drops the manager, after which run returns at once.
 */
package com.bravatro.yuliao.utils.BufferMsgChat;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class BufferMsgChat implements IBufferMsgChat, Runnable {
    /**
     * The lock is static, so every instance shares it and their adds and flushes wait on one
     * another.
     */
    private static final Object LOCK = new Object();
    private Handler mUIHandler = new Handler(Looper.getMainLooper());

    private BufferMsgManager bufferMsgManager;
    private int              mUpdateTime;

    private List<ChatRoomMessage> mBufferLists;

    /**
     * Package-private; instances are created by BufferMsgManager.initBufferChat, which passes
     * itself as the callback target.
     */
    BufferMsgChat(BufferMsgManager bufferMsgManager, int bufferTime) {
        this.bufferMsgManager = bufferMsgManager;
        mUpdateTime = bufferTime;
        mBufferLists = new ArrayList<>();
    }

    @Override
    public void play() {
        // Removing first ensures that only one pending run is queued, however often play is
        // called.
        mUIHandler.removeCallbacks(this);
        mUIHandler.post(this);
    }

    @Override
    public void addChat(ChatRoomMessage chat) {
        if (chat == null) {
            return;
        }
        synchronized (LOCK) {
            mBufferLists.add(chat);
        }
    }

    @Override
    public void addChat(List<ChatRoomMessage> chatList) {
        if (ListUtils.isListEmpty(chatList)) {
            return;
        }
        synchronized (LOCK) {
            mBufferLists.addAll(chatList);
        }
    }

    @Override
    public void release() {
        if (mUIHandler != null) {
            mUIHandler.removeCallbacks(this);
            // The null token removes every callback and message on this handler, not only this
            // runnable.
            mUIHandler.removeCallbacksAndMessages(null);
        }
        bufferMsgManager = null;
        if (mBufferLists != null) {
            mBufferLists.clear();
        }
        mBufferLists = null;
    }

    @Override
    public void run() {
        // After release the manager is null, so a run that was already queued does nothing and
        // does not reschedule.
        if (bufferMsgManager == null) {
            return;
        }
        if (ListUtils.isListEmpty(mBufferLists)) {
            // 当前无缓存数据，空循环播放
            mUIHandler.removeCallbacks(this);
            mUIHandler.postDelayed(this, mUpdateTime);
            return;
        }
        // 更新数据到界面
        synchronized (LOCK) {
            // The live buffer list is passed and then cleared, so the receiver must take its
            // contents before returning and must not keep the list itself.
            bufferMsgManager.updateChatData(mBufferLists);
            mBufferLists.clear();
        }
        // The loop keeps going until release, polling every mUpdateTime ms.
        mUIHandler.removeCallbacks(this);
        mUIHandler.postDelayed(this, mUpdateTime);
    }
}
