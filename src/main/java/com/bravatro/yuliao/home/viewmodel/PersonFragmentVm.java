/*
 * Fetches the personal and square view data for the current user and drives room actions through
 * AvRoomModel. The data loads return beans without the ServiceResult wrapper. The room calls
 * either report through a CallBack or return a lifecycle-bound Single.
 */
package com.bravatro.yuliao.home.viewmodel;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.PersonalViewBean;
import com.bravatro.xchat_android_core.home.SquareViewBean;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomResult;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PersonFragmentVm extends BaseViewModel {
    public Single<PersonalViewBean> getPersonalViewData() {
        return api.getPersonalViewData(AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult());
    }

    public Single<SquareViewBean> getSquareViewData() {
        return api.getSquareViewData(AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult());
    }

    public void createRoom(CallBack<RoomInfo> callBack) {
        // Asks the service for the current user's room info, with the uid sent as a string, and
        // reports the outcome through callBack.
        AvRoomModel.get().requestRoomInfoFromService(String.valueOf(AuthModel.get().getCurrentUid()), callBack);
    }

    public Single<RoomResult> openRoom() {
        // Bound to the view model's lifecycle through bindToLifecycle before it reaches the
        // caller.
        return AvRoomModel.get().openRoom(AuthModel.get().getCurrentUid(), 3, "", "", "", "", "").compose(bindToLifecycle());
    }

    public void quitRoom() {
        // Quits the current room on the server first; a failure shows the server's error text as a
        // toast.
        AvRoomModel.get().quitRoomForOurService(new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                openRoom().subscribe((result, throwable) -> {
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                    }
                });
            }

            @Override
            public void onFail(int code, String error) {
                SingleToastUtil.showToast(error);
            }
        });
    }

    private Api api = RxNet.create(Api.class);

    interface Api {
        @GET("/home/personal/view")
        Single<ServiceResult<PersonalViewBean>> getPersonalViewData(@Query("uid") long uid);

        @GET("/home/square/view")
        Single<ServiceResult<SquareViewBean>> getSquareViewData(@Query("uid") long uid);
    }
}
