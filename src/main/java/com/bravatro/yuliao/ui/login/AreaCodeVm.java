/*
 * View model that fetches the list of phone area codes and returns it as a Single of the plain
 * list.
 */
package com.bravatro.yuliao.ui.login;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.AreaCodeBean;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

public class AreaCodeVm extends BaseViewModel {

    private final Api api;

    public AreaCodeVm() {
        api = RxNet.create(Api.class);
    }

    public Single<List<AreaCodeBean>> getAllAreaCode() {
        // The RxHelper.singleMainResult transformer turns the ServiceResult-wrapped response into
        // the bare List<AreaCodeBean> that callers subscribe to.
        return api.getAllAreaCode().compose(RxHelper.singleMainResult());
    }

    interface Api {
        @GET("/phoneCode/phongCodeList")
        Single<ServiceResult<List<AreaCodeBean>>> getAllAreaCode();
    }
}
