/*
 * Holds three ObservableBoolean flags for data-bound views, with setters that change them and
 * notify observers. isModify starts true, and showLoadView and loadError start false.
 */
package com.bravatro.yuliao.avroom.room.newhomepartyroom;

import androidx.databinding.ObservableBoolean;

import com.bravatro.yuliao.base.BaseViewModel;

public class VideoSetVm extends BaseViewModel {
    public ObservableBoolean isModify;

    public ObservableBoolean showLoadView;
    public ObservableBoolean loadError;

    public VideoSetVm() {
        isModify = new ObservableBoolean(true);
        showLoadView = new ObservableBoolean(false);
        loadError = new ObservableBoolean(false);
    }

    public void setIsModify(boolean modify) {
        isModify.set(modify);
    }

    public void setShowLoadView(boolean show) {
        showLoadView.set(show);
    }

    public void setLoadError(boolean error) {
        loadError.set(error);
    }
}
