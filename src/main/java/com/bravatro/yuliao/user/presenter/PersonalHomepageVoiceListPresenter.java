/*
 * Loads a user's voice works list 20 items at a time and passes each page to the view, tracking
 * the next page number itself.
 */
package com.bravatro.yuliao.user.presenter;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.friendscircle.FCModel;
import com.bravatro.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.PresenterEvent;
import com.bravatro.yuliao.base.BaseMvpPresenter;
import com.bravatro.yuliao.user.view.IPersonalHomepageVoiceListView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PersonalHomepageVoiceListPresenter extends BaseMvpPresenter<IPersonalHomepageVoiceListView> {

    /**
     * Next page to request; a first load resets it to 1.
     */
    private int page = 1;

    public void getVoiceList(long targetId, boolean isSelf, final boolean isFirstLoad) {
        if (isFirstLoad) {
            page = 1;
        }
        FCModel.get().getWorksList(AuthModel.get().getCurrentUid(), targetId, page, 20, AuthModel.get().getTicket(), isSelf)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new SingleObserver<List<PersonalHomepageWorksListInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<PersonalHomepageWorksListInfo> dynamicListInfos) {
                        if (getMvpView() != null) {
                            getMvpView().showVoiceList(dynamicListInfos, isFirstLoad);
                            // The page advances only after a success with an attached view, so a
                            // failed load, or one that finishes while the view is detached,
                            // retries the same page next time; e.g. after two successful loads,
                            // page is 3.
                            page++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            // The view is told which kind of load failed, and the network tip is
                            // shown even when the view is detached.
                            getMvpView().loadMoreFail(isFirstLoad);
                        }
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
    }

    /**
     * Calls worksLike for the id, ignoring the result and any error, without binding it to the
     * presenter's lifecycle.
     */
    public void cancelLike(String id){
        FCModel.get().worksLike(id).subscribe(o -> {
        }, e -> {
        });
    }

}
