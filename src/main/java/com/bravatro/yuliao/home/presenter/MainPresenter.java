/*
 * Leaves the current room through AvRoomModel and calls RecommendedPointManager.upload only after
 * the exit succeeds. A failed exit is silently ignored, and IMainView is never notified either
 * way.
 */
package com.bravatro.yuliao.home.presenter;

import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.yuliao.avroom.manager.RecommendedPointManager;
import com.bravatro.yuliao.home.view.IMainView;

public class MainPresenter extends AbstractMvpPresenter<IMainView> {

    private final AvRoomModel mAvRoomMode;

    public MainPresenter() {
        mAvRoomMode = new AvRoomModel();
    }

    public void exitRoom() {
        mAvRoomMode.exitRoom(new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // Reached only on a successful exit, so the upload never runs after onFail.
                RecommendedPointManager.upload();
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }
}
