/*
 * Drives a user's personal homepage: it fetches the user info and detail, decides whether the page
 * is the viewer's own or another person's, and follows or unfollows the target. Every request is
 * bound to the presenter's DESTROY event. The user info from getUserInfo is cached for
 * getAvatarUrl. isLike is shared state, written both by the relationship check and by a successful
 * follow change.
 */
package com.bravatro.yuliao.user.presenter;

import android.text.TextUtils;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.praise.PraiseModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserDetail;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.PresenterEvent;
import com.bravatro.yuliao.base.BaseMvpPresenter;
import com.bravatro.yuliao.user.view.IPersonalHomepageView;
import com.bravatro.yuliao.utils.net.ErrorConsumer;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class PersonalHomepagePresenter extends BaseMvpPresenter<IPersonalHomepageView> {

    /**
     * Set only by a successful getUserInfo; until then it is null, and getAvatarUrl returns null.
     */
    private UserInfo mUserInfo;

    /**
     * Last known like/follow state; false until getUserRelationship or followOrUnFollow succeeds,
     * and set back to false when the relationship check fails.
     */
    private boolean isLike = false;

    public void getUserInfo(long uid) {
        UserModel.get().getUserInfo(uid, true)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new SingleObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        mUserInfo = userInfo;
                        // The car effect is shown only when the car info exists, is in use, has
                        // status 3 and carries a non-empty effect string, which is then passed to
                        // showSVGAData.
                        if (mUserInfo != null && mUserInfo.getCarInfo() != null
                                && mUserInfo.getCarInfo().isUsing()
                                && mUserInfo.getCarInfo().getStatus() == 3
                                && !TextUtils.isEmpty(mUserInfo.getCarInfo().getEffect())
                                && getMvpView() != null) {
                            getMvpView().showSVGAData(mUserInfo.getCarInfo().getEffect());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
    }

    public void getUserDetail(long targetId) {
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // Sends the viewer's uid and ticket along with the target; a null detail or a detached
        // view leads to no view call.
        UserModel.get().getUserDetail(currentUid,ticket, targetId)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new SingleObserver<UserDetail>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserDetail userDetail) {
                        if (getMvpView() == null) return;
                        if (userDetail != null) {
                            getMvpView().showUserDetail(userDetail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are dropped without a tip, so the view keeps whatever it
                        // already shows.
                        if (getMvpView() == null) return;
                    }
                });
    }

    public void getUserRelationship(long targetId) {
        // Viewing one's own page skips the network: the own-page layout is shown and isLike is
        // left unchanged.
        if (AuthModel.get().getCurrentUid() == targetId) {
            getMvpView().showMinePagerInfo();
            return;
        }
        PraiseModel.get().isPraised(AuthModel.get().getCurrentUid(), targetId)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Boolean t) {
                        isLike = t;
                        if (getMvpView() != null) {
                            getMvpView().showOtherPersonPagerInfo(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed check counts as not liked, both in isLike and in what the view
                        // shows.
                        isLike = false;
                        if (getMvpView() != null) {
                            getMvpView().showOtherPersonPagerInfo(false);
                        }
                    }
                });
    }

    public void followOrUnFollow(long userId, boolean isFollow) {
        // true calls addAttention and false calls removeAttention; both paths share the same
        // success and error handling.
        if (isFollow) {
            AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), userId)
                    .doOnError(new ErrorConsumer(true))
                    .compose(bindUntilEvent(PresenterEvent.DESTROY))
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String t) {
                            // isLike takes the requested state only after the server accepts it,
                            // e.g. a follow sets it to true.
                            isLike = isFollow;
                            getMvpView().followOrUnFollowSuccess(isFollow);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorTipUtils.showNetErrorTip(e);
                        }
                    });
        } else {
            AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), userId)
                    .doOnError(new ErrorConsumer(true))
                    .compose(bindUntilEvent(PresenterEvent.DESTROY))
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String t) {
                            isLike = isFollow;
                            getMvpView().followOrUnFollowSuccess(isFollow);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorTipUtils.showNetErrorTip(e);
                        }
                    });
        }
    }

    public void visitUser(long targetId) {
        // Records the visit; the result is ignored, and the subscription ends on DESTROY.
        UserModel.get().visitUser(AuthModel.get().getCurrentUid(), targetId)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(s -> {
                }, e -> {
                });
    }

    public String getAvatarUrl() {
        if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.getAvatar())) {
            return mUserInfo.getAvatar();
        }
        return null;
    }

    public boolean isLike() {
        return isLike;
    }
}
