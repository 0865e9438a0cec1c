/*
 * Holds the guard entry shown on a room guard detail screen and passes purchase requests to
 * AvRoomModel.
 */
package com.bravatro.yuliao.avroom.viewmodel;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravatro.xchat_android_core.room.bean.RoomGuard;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;

public class GuardDetailViewModel extends BaseViewModel {

    private MutableLiveData<Pair<Boolean, String>> mShowLoading = new MutableLiveData<>();

    private MutableLiveData<RoomGuard> mRoomGuard = new MutableLiveData<>();


    public void loadData(RoomGuard guardInfo) {
        // setValue must run on the main thread, as LiveData requires. It replaces the stored value
        // and notifies active observers.
        mRoomGuard.setValue(guardInfo);
    }

    public LiveData<RoomGuard> getRoomGuard() {
        return mRoomGuard;
    }

    public LiveData<Pair<Boolean, String>> getShowLoading() {
        return mShowLoading;
    }


    public Single<RoomGuardList> openGuard(int type) {
      // The Single is returned as it is, with no lifecycle binding or unwrapping added here.
      return AvRoomModel.get().buyRoomGuard(type);
    }

}
