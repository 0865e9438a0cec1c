/*
 * Holds data-binding flags for a video control view. Publish, host and away states are read once
 * from AvRoomDataManager in the constructor and are not refreshed later. The guide, loading and
 * error flags change only through the setters.
 */
package com.bravatro.yuliao.avroom.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.yuliao.base.BaseViewModel;

public class VideoCvVm extends BaseViewModel {
    public ObservableBoolean isPublish = new ObservableBoolean(false); //是否开启了视频
    public ObservableBoolean isInvite = new ObservableBoolean(false); //是否上麦
    public ObservableBoolean isMc = new ObservableBoolean(false); //是否是麦主
    public ObservableBoolean isLeave = new ObservableBoolean(false); //是否是暂离
    public ObservableBoolean showGuide = new ObservableBoolean(false);//是否显示引导
    public ObservableBoolean showLoadView = new ObservableBoolean(false);//是否显示loading
    public ObservableBoolean loadError = new ObservableBoolean(false);//是否显示load错误

    public VideoCvVm() {
        isPublish.set(AvRoomDataManager.get().isSelfPubVideo());
        // The current user counts as host only when they sit at mic position 0.
        isMc.set(AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) == 0);
        isLeave.set(AvRoomDataManager.get().isSelfPubVideoLeave());
    }

    /**
     * Takes no argument and always clears the guide flag.
     */
    public void setShowGuide() {
        showGuide.set(false);
    }
    public void setShowLoadView(boolean show) {
        showLoadView.set(show);
    }
    public void setLoadError(boolean show) {
        loadError.set(show);
    }

}
