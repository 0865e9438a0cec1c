/*
 * MVP base activity that creates a new CompositeDisposable on creation and subscribes to the chat
 * room event stream for as long as the lifecycle binding allows. Each non-null event is passed to
 * onReceiveChatRoomEvent, which is empty here.
 */
package com.bravatro.yuliao.base;

import android.os.Bundle;

import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;
import com.bravatro.xchat_android_library.base.IMvpBaseView;
import com.bravatro.yuliao.common.permission.EasyPermissions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * MvpActivity 增加对跟随生命周期管理
 */
public abstract class BaseMvpActivity<V extends IMvpBaseView, P extends AbstractMvpPresenter<V>> extends AbstractMvpActivity<V, P> implements IDataStatus, EasyPermissions.PermissionCallbacks {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCompositeDisposable = new CompositeDisposable();
        IMNetEaseManager.get().getChatRoomEventObservable()
                .compose(bindToLifecycle())
                .subscribe(roomEvent -> {
                    // Null events are dropped before they reach the hook.
                    if (roomEvent == null) {
                        return;
                    }
                    onReceiveChatRoomEvent(roomEvent);
                });
    }

    /**
     * No scheduler is applied to the subscription, so this runs on the thread that emits the
     * event.
     */
    protected void onReceiveChatRoomEvent(RoomEvent roomEvent) {

    }
}
