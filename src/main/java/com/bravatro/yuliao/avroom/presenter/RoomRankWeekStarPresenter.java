/*
 * Loads the current user's weekly star ranking for a room and splits it into per-position data for
 * the view. getRankListInfo requests the list and binds it to the presenter's DESTROY event, so a
 * late result is dropped. A non-empty result goes to transformData, while an empty list or an
 * error tells the view that loading failed. transformData keeps at most three entries and hands
 * gift, rank and own-ranking data to the view as three SparseArrays keyed by the same position.
 */
package com.bravatro.yuliao.avroom.presenter;

import android.util.SparseArray;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarDataInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarGiftInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;
import com.bravatro.xchat_android_core.room.model.RoomRankModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;
import com.bravatro.xchat_android_library.base.PresenterEvent;
import com.bravatro.yuliao.avroom.fragment.IRoomRankWeekStarView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RoomRankWeekStarPresenter extends AbstractMvpPresenter<IRoomRankWeekStarView> {
    public void getRankListInfo() {
        RoomRankModel.get().getRoomRankWeekStarList(AuthModel.get().getCurrentUid())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new SingleObserver<List<RoomRankWeekStarDataInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<RoomRankWeekStarDataInfo> roomRankWeekStarDataInfoList) {
                // A null or empty list is treated as a failure, the same as a network error, so
                // the three show calls only happen when there is at least one entry.
                if (roomRankWeekStarDataInfoList != null && roomRankWeekStarDataInfoList.size() > 0) {
                    transformData(roomRankWeekStarDataInfoList);

                } else {
                    getMvpView().loadDataFailure();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getMvpView() != null) {
                    getMvpView().loadDataFailure();
                }
                // The network error tip is shown even when no view is attached.
                ErrorTipUtils.showNetErrorTip(e);
            }
        });
    }

    private void transformData(List<RoomRankWeekStarDataInfo> roomRankWeekStarDataInfoList) {
        SparseArray<RoomRankWeekStarGiftInfo> giftSparseArray = new SparseArray<>();
        SparseArray<List<RoomRankWeekStarRankInfo>> rankSparseArray = new SparseArray<>();
        SparseArray<RoomRankWeekStarMeInfo> meSparseArray = new SparseArray<>();
        // Only the first three entries are used. For a list of five, subList(0, 3) keeps positions
        // 0, 1 and 2, so every key in the three arrays lies in 0..2.
        if (roomRankWeekStarDataInfoList.size() > 3) {
            roomRankWeekStarDataInfoList = roomRankWeekStarDataInfoList.subList(0, 3);
        }
        for (int i = 0; i < roomRankWeekStarDataInfoList.size(); i++) {
            RoomRankWeekStarDataInfo dataInfo = roomRankWeekStarDataInfoList.get(i);
            // A null entry is skipped, and its key is left absent in all three arrays instead of
            // shifting later entries down. With entries [A, null, C] the keys are 0 and 2.
            if (dataInfo != null) {
                giftSparseArray.append(i, dataInfo.getGift());
                rankSparseArray.append(i, dataInfo.getWeekStarRankList());
                meSparseArray.append(i, dataInfo.getMe());
            }
        }
        getMvpView().showGiftInfo(giftSparseArray);
        getMvpView().showRankInfo(rankSparseArray);
        getMvpView().showMineInfo(meSparseArray);
    }
}
