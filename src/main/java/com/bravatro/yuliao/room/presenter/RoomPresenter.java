/*
 * Opens the current user's room and tells the view to show it. When the server answers with code
 * 1500, it leaves the room through quitRoom and, once that succeeds, calls openRoom again. The two
 * methods thus form a retry loop that ends at the next answer other than 1500 or at a failed quit.
 */
package com.bravatro.yuliao.room.presenter;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.room.bean.RoomResult;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.yuliao.room.view.IRoomView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class RoomPresenter extends AbstractMvpPresenter<IRoomView> {

    public void openRoom() {
        AvRoomModel.get().openRoom(AuthModel.get().getCurrentUid()
                , 3
                , "", "", "", "", "")
                .compose(bindToLifecycle())
                .subscribe(new SingleObserver<RoomResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(RoomResult roomResult) {
                        // The room is opened only when the result is non-null, successful and
                        // carries data; the view receives the uid of that data.
                        if (roomResult != null && roomResult.isSuccess() && roomResult.getData() != null) {
                            mMvpView.openAVRoomActivity(roomResult.getData().getUid());

                        } else if (roomResult != null && !roomResult.isSuccess()) {
                            if (roomResult.getCode() == 1500) {
                                quitRoom();
                            } else {
                                // Any other server failure shows the server's own error text.
                                SingleToastUtil.showToast(roomResult.getError());
                            }
                        } else {
                            // Reached for a null result or a success with no data, which shows a
                            // fixed generic error.
                            SingleToastUtil.showToast("未知错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
    }

    private void quitRoom() {
        // Shows a waiting dialog while the quit request runs.
        mMvpView.showDialog("请稍后...");
        AvRoomModel.get().quitRoomForOurService(new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                mMvpView.dismissDialog();
                openRoom();
            }

            @Override
            public void onFail(int code, String error) {
                mMvpView.dismissDialog();
                SingleToastUtil.showToast(error);
            }
        });
    }
}
