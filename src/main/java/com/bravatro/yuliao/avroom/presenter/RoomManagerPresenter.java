/*
 * Lists the room's managers and revokes a member's manager or super-manager role, reporting
 * results to IRoomManagerView. Both requests are bound to destroy, and callbacks check the view is
 * attached.
 */
package com.bravatro.yuliao.avroom.presenter;

import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_core.room.model.RoomBaseModel;
import com.bravatro.yuliao.avroom.view.IRoomManagerView;
import com.bravatro.yuliao.base.BaseMvpPresenter;

import io.reactivex.Single;

public class RoomManagerPresenter extends BaseMvpPresenter<IRoomManagerView> {
    private final RoomBaseModel mRoomBaseModel;

    public RoomManagerPresenter() {
        mRoomBaseModel = new RoomBaseModel();
    }

    public void queryManagerList() {
        mRoomBaseModel.getAllManagerList()
                .compose(bindToDestroy())
                .subscribe((chatRoomMemberInfos, throwable) -> {
                    if (getMvpView() == null) {
                        return;
                    }
                    if (throwable == null) {
                        getMvpView().queryManagerListSuccess(chatRoomMemberInfos);
                    } else {
                        getMvpView().queryManagerListFail();
                    }
                });
    }

    public void cancelManager(ChatRoomMemberInfo roomMemberInfo) {
        // The member's uid is what the model expects as the account.
        String account = roomMemberInfo.getUid();
        Single<String> observable;
        // Super managers go through removeSuperManager and others through removeManager. Both
        // return Single<String>, so one subscriber handles either.
        if (roomMemberInfo.isSuperManager()) {
            observable = mRoomBaseModel.removeSuperManager(account);
        } else {
            observable = mRoomBaseModel.removeManager(account);
        }
        observable.compose(bindToDestroy())
                .subscribe((s, throwable) -> {
                    if (throwable == null) {
                        if (getMvpView() != null) {
                            // Passes the original member back so the view can drop that row.
                            getMvpView().markManagerListSuccess(roomMemberInfo);
                        }
                    } else {
                        if (getMvpView() != null) {
                            getMvpView().markManagerListFail(throwable);
                        }
                    }
                });
    }
}
