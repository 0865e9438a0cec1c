/*
 * Supplies paged shop car listings to the shared list view model, keyed by a uid held as a string.
 */
package com.bravatro.yuliao.decoration.viewmodel;

import androidx.databinding.ObservableField;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.car.CarModel;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

public class CarShopVm extends BaseListViewModel<CarInfo> {
    private String uid;
    public ObservableField<CarInfo> selectCarInfo = new ObservableField<>();

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public Single<ServiceResult<List<CarInfo>>> getSingle() {
        // setUid must be given a numeric string before any page loads. A null or non-numeric uid
        // makes Long.parseLong throw instead of returning a request.
        return CarModel.get().getStoreCars(Long.parseLong(uid), String.valueOf(page), String.valueOf(pageSize));
    }
}
