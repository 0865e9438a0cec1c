/*
 * Loads one page of chat-room members for the invite list. It drops anyone already on a mic and
 * anonymous members, then delivers the page to IRoomInviteView on the main thread. Mic occupancy
 * is read from AvRoomDataManager's mic queue map at the moment the page is filtered. The
 * subscription is not bound to the presenter lifecycle, so both callbacks check the view is
 * attached.
 */
package com.bravatro.yuliao.avroom.presenter;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.model.RoomInviteModel;
import com.bravatro.yuliao.avroom.view.IRoomInviteView;
import com.bravatro.yuliao.base.BaseMvpPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class RoomInvitePresenter extends BaseMvpPresenter<IRoomInviteView> {

    private RoomInviteModel mRoomInviteModel;

    public RoomInvitePresenter() {
        mRoomInviteModel = new RoomInviteModel();
    }

    /**
     * The page number is echoed back in both callbacks so the view knows which page succeeded or
     * failed.
     */
    public void requestChatMemberByPage(int page, long roomId) {
        mRoomInviteModel.getPageMembers(page, roomId)
            .map(new Function<List<ChatRoomMember>, List<ChatRoomMember>>() {
                @Override public List<ChatRoomMember> apply(List<ChatRoomMember> chatRoomMembers)
                    throws Exception {

                    SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap =
                        AvRoomDataManager.get().mMicQueueMemberMap;
                    // With a null or empty mic map the page comes back unchanged, so anonymous
                    // members are only removed when at least one mic slot exists.
                    if (mMicQueueMemberMap == null) return chatRoomMembers;
                    int size = mMicQueueMemberMap.size();
                    if (size <= 0) return chatRoomMembers;

                    // A ListIterator allows removing the current member during the walk without a
                    // ConcurrentModificationException.
                    ListIterator<ChatRoomMember> iterator = chatRoomMembers.listIterator();
                    ChatRoomMember chatRoomMember;
                    while (iterator.hasNext()) {
                        chatRoomMember = iterator.next();
                        // Each member is checked against every mic slot. The break after each
                        // remove matters, because a second remove on the same element would throw
                        // IllegalStateException. Example: 3 slots and an anonymous member leads to
                        // removal at i = 0. A member sitting on slot 2 leads to removal at i = 2.
                        for (int i = 0; i < size; i++) {
                            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
                            // Empty slots carry no member and skip the account match, but the
                            // anonymous check below still runs for them.
                            if (roomQueueInfo.mChatRoomMember != null) {
                                // Objects.equals keeps a null account on either side from
                                // throwing.
                                if (Objects.equals(chatRoomMember.getAccount(),
                                    roomQueueInfo.mChatRoomMember.getAccount())) {
                                    iterator.remove();
                                    break;
                                }
                            }
                            //去掉匿名成员
                            if (chatRoomMember.getMemberType() == MemberType.ANONYMOUS) {
                                iterator.remove();
                                break;
                            }
                        }
                    }
                    return chatRoomMembers;
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<List<ChatRoomMember>>() {
                @Override public void accept(List<ChatRoomMember> chatRoomMembers)
                    throws Exception {
                    if (getMvpView() != null) {
                        getMvpView().onRequestMemberByPageSuccess(chatRoomMembers, page);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                    if (getMvpView() != null) {
                        getMvpView().onRequestChatMemberByPageFail(throwable.getMessage(), page);
                    }
                }
            });
    }
}
