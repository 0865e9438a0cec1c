/*
 * Loads the room's block list page by page and unblocks members, reporting each result to the
 * attached IRoomBlackView. queryBlackList keeps at most one page load alive by disposing the
 * previous subscription before starting a new one. Both requests are bound to destroy, and each
 * callback checks the view is still attached before using it.
 */
package com.bravatro.yuliao.avroom.presenter;

import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_core.room.model.RoomBaseModel;
import com.bravatro.yuliao.avroom.view.IRoomBlackView;
import com.bravatro.yuliao.base.BaseMvpPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.util.List;

public class RoomBlackPresenter extends BaseMvpPresenter<IRoomBlackView> {
    private final RoomBaseModel mRoomBaseModel;
    /**
     * Latest block-list request, kept so the next query can dispose it and an older page cannot
     * arrive after a newer one.
     */
    private Disposable loadDisposable;

    public RoomBlackPresenter() {
        mRoomBaseModel = new RoomBaseModel();
    }

    public void queryBlackList(int page, String key) {
        if(loadDisposable != null) {
            loadDisposable.dispose();
        }
        // Page size is fixed at 20; page == 1 tells the view whether this is the first page, which
        // it can replace rather than append to.
        loadDisposable = mRoomBaseModel.getRoomBlackList(key, page, 20)
                .compose(bindToDestroy())
                .subscribe(new BiConsumer<List<ChatRoomMemberInfo>, Throwable>() {
                    @Override
                    public void accept(List<ChatRoomMemberInfo> chatRoomMemberInfos, Throwable throwable) throws Exception {
                        if(getMvpView() == null) return;
                        if(throwable == null) {
                            getMvpView().queryBlackListSuccess(page == 1, chatRoomMemberInfos);
                        } else {
                            getMvpView().queryBlackListFail(page == 1);
                        }
                    }
                });
    }

    /**
     * Always calls removeBlock whatever isDelete is; the flag is only passed back to the view so
     * it can tell which action finished.
     */
    public void markBlackList(String account, boolean isDelete) {
        mRoomBaseModel.removeBlock(account).compose(bindToDestroy())
                .subscribe(new BiConsumer<String, Throwable>() {
                    @Override
                    public void accept(String s, Throwable throwable) throws Exception {
                        if(throwable == null) {
                            if(getMvpView() != null) {
                                getMvpView().makeBlackSuccess(account, isDelete);
                            }
                        } else {
                            if(getMvpView() != null) {
                                getMvpView().makeBlackListFail(throwable, isDelete);
                            }
                        }
                    }
                });
    }
}
