/*
 * Loads the new-user list in pages of 20 for the current user and a gender filter, passing each
 * page to the view along with the refresh flag. page is shared state: a refresh or filter change
 * resets it to 1, and it advances only after a successful load, so a failed load-more asks for the
 * same page again.
 */
package com.bravatro.yuliao.room.presenter;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.bean.RoomNewUserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;
import com.bravatro.yuliao.room.view.IRoomNewUserListView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RoomNewUserListPresenter extends AbstractMvpPresenter<IRoomNewUserListView> {

    /**
     * Sent unchanged as the gender argument of the request.
     */
    public static final int FILTER_ALL = 0;
    public static final int FILTER_MALE = 1;
    public static final int FILTER_FEMALE = 2;
    private int page = 1;
    private int filterGender = FILTER_ALL;
    private int filterSeq;

    public void getNewUserList(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        final int seq = filterSeq;
        HomeModel.get()
                .getRoomNewUserInfo(page, 20, AuthModel.get().getCurrentUid(), filterGender)
                .compose(bindToLifecycle())
                .subscribe(new SingleObserver<List<RoomNewUserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<RoomNewUserInfo> list) {
                        if (seq != filterSeq) {
                            return;
                        }
                        mMvpView.showNewUserList(list, refresh);
                        page++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mMvpView != null) {
                            mMvpView.loadMoreFail(refresh);
                        }
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
    }

    /**
     * Changing the filter always restarts from the first page so results of different filters are
     * not mixed.
     */
    public void filterNewUserList(int gender) {
        this.filterGender = gender;
        filterSeq++;
        getNewUserList(true);
    }
}
