/*
 * Loads the current room's ranking lists (guest ranking, contribution ranking by type and
 * dimension, and love ranking) into IRoomRankRoomInsideDataView. Each method returns early when no
 * room is current, though the room itself is not passed to the model. Every success first hands
 * the raw list to loadDataSuccess, then fills the own-entry header and list sections. A first page
 * of the contribution ranking is split into top three plus rest, and an empty first page of the
 * love ranking is padded with placeholders. None of the subscriptions is bound to the presenter
 * lifecycle.
 */
package com.bravatro.yuliao.avroom.presenter;

import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsListInfo;
import com.bravatro.xchat_android_core.room.model.RoomContributeListModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;
import com.bravatro.yuliao.avroom.fragment.IRoomRankRoomInsideDataView;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RoomRankRoomInsideDataPresenter
    extends AbstractMvpPresenter<IRoomRankRoomInsideDataView> {

    /**
     * Makes the same request as getRoomRankingList(1, 2, page, pageSize), but every page,
     * including the first, goes straight to showRankListInfo without a top-three split.
     */
    public void getGuestRankingList(int page, int pageSize) {
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mCurrentRoomInfo == null) {
            return;
        }
        RoomContributeListModel.get()
            .getRoomRanking(1, 2, page, pageSize)
            .subscribe(new SingleObserver<RoomRankingsListInfo>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onSuccess(@NonNull RoomRankingsListInfo roomRankingsListInfo) {
                    if (getMvpView() == null) {
                        return;
                    }
                    // A null response means failure. A response whose rankings are null still
                    // counts as success, calling loadDataSuccess(null) and skipping the list.
                    if (roomRankingsListInfo != null) {
                        getMvpView().loadDataSuccess(roomRankingsListInfo.getRankings());
                        if (roomRankingsListInfo.getMe() != null) {
                            getMvpView().showRoomInfo(roomRankingsListInfo.getMe());
                        }
                        if (roomRankingsListInfo.getRankings() != null) {
                            getMvpView().showRankListInfo(roomRankingsListInfo.getRankings());
                        }
                    } else {
                        getMvpView().loadDataFailure();
                    }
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
     * type and dimension are passed to the model unchanged.
     */
    public void getRoomRankingList(int type, int dimension, int page, int pageSize) {
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mCurrentRoomInfo == null) {
            return;
        }
        RoomContributeListModel.get()
            .getRoomRanking(type, dimension, page, pageSize)
            .subscribe(new SingleObserver<RoomRankingsListInfo>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onSuccess(@NonNull RoomRankingsListInfo roomRankingsListInfo) {
                    if (getMvpView() == null) {
                        return;
                    }
                    if (roomRankingsListInfo != null) {
                        getMvpView().loadDataSuccess(roomRankingsListInfo.getRankings());
                        if (roomRankingsListInfo.getMe() != null) {
                            getMvpView().showRoomInfo(roomRankingsListInfo.getMe());
                        }
                        if (roomRankingsListInfo.getRankings() != null) {
                            // Only the first page is split into top three plus rest; later pages
                            // are appended to the list as received.
                            if (page == 1) {
                                transformData(roomRankingsListInfo.getRankings());
                            } else {
                                getMvpView().showRankListInfo(roomRankingsListInfo.getRankings());
                            }
                        }
                    } else {
                        getMvpView().loadDataFailure();
                    }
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
     * Here the dimension is a String, and no own entry is shown from the response.
     */
    public void getRoomLoveRanking(String dimension, int page, int pageSize) {
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mCurrentRoomInfo == null) {
            return;
        }
        RoomContributeListModel.get()
            .getRoomLoveRanking(dimension, page, pageSize)
            .subscribe(new SingleObserver<RoomRankingsListInfo>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onSuccess(@NonNull RoomRankingsListInfo roomRankingsListInfo) {
                    if (getMvpView() == null) {
                        return;
                    }
                    if (roomRankingsListInfo != null) {
                        getMvpView().loadDataSuccess(roomRankingsListInfo.getRankings());
                        if (roomRankingsListInfo.getRankings() != null) {
                            if (page == 1) {
                                List<RoomRankingsInfo> roomRankingsInfoList = roomRankingsListInfo.getRankings();
                                // An empty first page becomes three placeholder entries flagged as
                                // default data, so the view still draws three slots. The same
                                // object is added three times, into the response's own list.
                                if (roomRankingsInfoList.isEmpty()) {
                                    RoomRankingsInfo roomRankingsInfo = new RoomRankingsInfo();
                                    roomRankingsInfo.setDefaultData(true);
                                    roomRankingsInfoList.add(roomRankingsInfo);
                                    roomRankingsInfoList.add(roomRankingsInfo);
                                    roomRankingsInfoList.add(roomRankingsInfo);
                                }
                                getMvpView().showRankListInfo(roomRankingsInfoList);
                            } else {
                                getMvpView().showRankListInfo(roomRankingsListInfo.getRankings());

                            }
                        }
                    } else {
                        getMvpView().loadDataFailure();
                    }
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
     * Works like the half-hour split, except that the rest is an empty list rather than null when
     * there are fewer than three entries. Example: with 2 entries, the top three gets both and the
     * rest is empty. With 7, the top three gets indices 0 to 2 and the rest gets 3 to 6.
     * Exceptions from the view are caught and dropped.
     */
    private void transformData(List<RoomRankingsInfo> roomRankingsInfoList) {
        try {
            List<RoomRankingsInfo> roomRankingsInfoTopthree;
            if (roomRankingsInfoList.size() >= 3) {
                roomRankingsInfoTopthree = roomRankingsInfoList.subList(0, 3);
            } else {
                roomRankingsInfoTopthree = roomRankingsInfoList;
            }

            getMvpView().showTop3Info(roomRankingsInfoTopthree);
            List<RoomRankingsInfo> roomRankingsInfoRestData = new ArrayList<>();
            if (roomRankingsInfoList.size() >= 3) {
                roomRankingsInfoRestData = roomRankingsInfoList.subList(3, roomRankingsInfoList.size());
            }
            getMvpView().showRankListInfo(roomRankingsInfoRestData);
        } catch (Exception e) {
        }
    }
}
