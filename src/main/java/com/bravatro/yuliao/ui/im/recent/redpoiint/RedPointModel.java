/*
 * Keeps the friends who sent private messages that are still unread, newest first, for the
 * message button of a voice room (it shows their avatars): init starts listening to incoming
 * messages, clear stops and forgets them. A friend leaves the list when their conversation has no
 * unread messages any more (updateUnReadContacts), and nobody is added while the room's message
 * page is open. beforePageShowHasCreateRoom remembers whether the room page being opened was
 * already created.
 */
package com.bravatro.yuliao.ui.im.recent.redpoiint;

import androidx.lifecycle.MutableLiveData;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class RedPointModel {

    private static volatile RedPointModel sInstance;

    private final MutableLiveData<List<RedPointUserInfo>> unReadFriendContactsInRoom = new MutableLiveData<>();
    private final List<RedPointUserInfo> mUnReadList = new ArrayList<>();
    private boolean mRoomMsgOpen;
    private boolean mBeforePageShowHasCreateRoom;
    private boolean mObserving;

    private final Observer<List<IMMessage>> mReceiveObserver = messages -> {
        if (messages == null || mRoomMsgOpen) {
            return;
        }
        boolean changed = false;
        for (IMMessage message : messages) {
            if (message.getSessionType() != SessionTypeEnum.P2P || message.getDirect() != MsgDirectionEnum.In) {
                continue;
            }
            RedPointUserInfo info = new RedPointUserInfo(message);
            if (!info.isFriends() || info.isMutFriend()) {
                continue;
            }
            UserInfo user = NimUIKit.getUserInfoProvider() != null
                    ? NimUIKit.getUserInfoProvider().getUserInfo(info.getFromAccount()) : null;
            if (user != null) {
                info.setAvatar(user.getAvatar());
            }
            mUnReadList.remove(info);
            mUnReadList.add(0, info);
            changed = true;
        }
        if (changed) {
            publish();
        }
    };

    private RedPointModel() {
    }

    public static RedPointModel getInstance() {
        if (sInstance == null) {
            synchronized (RedPointModel.class) {
                if (sInstance == null) {
                    sInstance = new RedPointModel();
                }
            }
        }
        return sInstance;
    }

    public void init() {
        if (mObserving) {
            return;
        }
        mObserving = true;
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(mReceiveObserver, true);
    }

    public void clear() {
        if (mObserving) {
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(mReceiveObserver, false);
            mObserving = false;
        }
        mUnReadList.clear();
        publish();
    }

    /** Drops the contact from the list once its conversation has nothing unread. */
    public void updateUnReadContacts(RecentContact recentContact) {
        if (recentContact == null || recentContact.getUnreadCount() > 0) {
            return;
        }
        boolean removed = false;
        for (int i = mUnReadList.size() - 1; i >= 0; i--) {
            if (recentContact.getContactId() != null
                    && recentContact.getContactId().equals(mUnReadList.get(i).getFromAccount())) {
                mUnReadList.remove(i);
                removed = true;
            }
        }
        if (removed) {
            publish();
        }
    }

    public void setRoomMsgOpen(boolean roomMsgOpen) {
        mRoomMsgOpen = roomMsgOpen;
    }

    public void setBeforePageShowHasCreateRoom(boolean beforePageShowHasCreateRoom) {
        mBeforePageShowHasCreateRoom = beforePageShowHasCreateRoom;
    }

    public MutableLiveData<List<RedPointUserInfo>> getUnReadFriendContactsInRoom() {
        return unReadFriendContactsInRoom;
    }

    private void publish() {
        unReadFriendContactsInRoom.postValue(new ArrayList<>(mUnReadList));
    }
}
