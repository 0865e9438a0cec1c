/*
 * Supplies the paged list of a user's own cars to the shared list view model. selectCarInfo is
 * there for binding the chosen car.
 */
package com.bravatro.yuliao.decoration.viewmodel;

import androidx.databinding.ObservableField;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.car.CarModel;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

public class CarVm extends BaseListViewModel<CarInfo> {
    public ObservableField<CarInfo> selectCarInfo = new ObservableField<>();
    private long uid;

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public Single<ServiceResult<List<CarInfo>>> getSingle() {
        // uid stays 0 until setUid is called, and that 0 is sent as is.
        return CarModel.get().getMyCars(uid, page, pageSize);
    }
}
