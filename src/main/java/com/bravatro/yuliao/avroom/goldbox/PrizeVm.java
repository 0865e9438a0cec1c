/*
 * View model that loads the prize list for one box type. The type sits in an ObservableInt usable
 * by data binding. getSingle requests BoxModel.getPrizes with its current value.
 */
package com.bravatro.yuliao.avroom.goldbox;

import androidx.databinding.ObservableInt;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

/**
 * 奖品队列
 * 奖品展示需要用
 */
public class PrizeVm extends BaseListViewModel<PrizeInfo> {

    public ObservableInt type;

    public PrizeVm(int type) {
        this.type = new ObservableInt();
        this.type.set(type);
    }

    @Override
    public Single<ServiceResult<List<PrizeInfo>>> getSingle() {
        // The type is read at request time, so setting a new value affects the next load.
        return BoxModel.get().getPrizes(type.get());
    }
}
