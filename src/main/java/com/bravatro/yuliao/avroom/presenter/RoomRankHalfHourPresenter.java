/*
 * Fetches the current room's half-hour ranking and splits it for the view into the caller's own
 * entry, the top three, and everyone after. Nothing is requested when no room is current. The
 * request is bound to the presenter's DESTROY event.
 */
package com.bravatro.yuliao.avroom.presenter;

import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourDataInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourRankInfo;
import com.bravatro.xchat_android_core.room.model.RoomRankModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;
import com.bravatro.xchat_android_library.base.PresenterEvent;
import com.bravatro.yuliao.avroom.fragment.IRoomRankHalfHourView;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RoomRankHalfHourPresenter extends AbstractMvpPresenter<IRoomRankHalfHourView> {

    public void getRankListInfo() {
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mCurrentRoomInfo == null) {
            return;
        }
        // The query is keyed by the current room's uid.
        RoomRankModel.get()
            .getRoomRankHalfHourList(mCurrentRoomInfo.getUid())
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe(new SingleObserver<RoomRankHalfHourDataInfo>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onSuccess(@NonNull RoomRankHalfHourDataInfo roomRankHalfHourDataInfo) {

                    // A missing response, ranking list, or own entry is treated as a load failure.
                    if (roomRankHalfHourDataInfo == null
                        || roomRankHalfHourDataInfo.getRankVoList() == null
                        || roomRankHalfHourDataInfo.getMe() == null) {
                        getMvpView().loadDataFailure();
                        return;
                    }
                    RoomRankHalfHourPresenter.this.transformData(
                        roomRankHalfHourDataInfo.getRankVoList(),
                        roomRankHalfHourDataInfo.getMe());
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().loadDataFailure();
                    }
                    ErrorTipUtils.showNetErrorTip(e);
                }
            });
    }

    /**
     * showMeInfo runs first, then the list is split. Example: with 5 entries, the top three gets
     * indices 0 to 2 and the rest gets 3 to 4. With exactly 3, the rest is an empty subList. With
     * 2, the top three gets both and the rest is null. Both subLists are views over the response
     * list. Any exception from the view is caught and dropped, so sections shown before it stay on
     * screen.
     */
    private void transformData(List<RoomRankHalfHourRankInfo> roomRankingsInfoList,
        RoomRankHalfHourMeInfo info) {
        try {
            getMvpView().showMeInfo(info);
            List<RoomRankHalfHourRankInfo> roomRankingsInfoTopthree;
            if (roomRankingsInfoList.size() >= 3) {
                roomRankingsInfoTopthree = roomRankingsInfoList.subList(0, 3);
            } else {
                roomRankingsInfoTopthree = roomRankingsInfoList;
            }

            getMvpView().showTop3Info(roomRankingsInfoTopthree);
            List<RoomRankHalfHourRankInfo> roomRankingsInfoRestData = null;
            if (roomRankingsInfoList.size() >= 3) {
                roomRankingsInfoRestData = roomRankingsInfoList.subList(3, roomRankingsInfoList.size());
            }
            getMvpView().showRankListInfo(roomRankingsInfoRestData);
        } catch (Exception e) {
        }
    }
}
