/*
 * Drives the charge screen: it pushes the cached login user to the view, refreshes the wallet
 * through the inherited request, loads the charge list and starts a charge order. Each result goes
 * to the attached IChargeView, with a null response turned into a fail callback carrying a short
 * message. Every network call here subscribes on an IO thread, delivers on the main thread and is
 * passed through bindToLifecycle from the base presenter.
 */
package com.bravatro.yuliao.ui.pay.presenter;

import android.content.Context;

import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.ui.pay.view.IChargeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 充值界面Presenter
 */
public class ChargePresenter extends PayPresenter<IChargeView> {

    private static final String TAG = "ChargePresenter";

    /**
     * Repeats the parent constructor's assignment from PayModel.get().
     */
    public ChargePresenter() {
        payModel = PayModel.get();
    }

    /**
     * 加载缓存的用户信息
     */
    public void loadUserInfo() {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null) {
            getMvpView().setupUserInfo(userInfo);
        }
        // The wallet refresh runs even when no cached user exists, and false lets a stale cached
        // reply be used.
        refreshWalletInfo(false);
    }

    /**
     * 获取充值列表
     */
    public void getChargeList() {
        // The argument 1 goes to PayModel unchanged; a non-null list goes to buildChargeList.
        payModel.getChargeList(1)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chargeListBean -> {
                    if (chargeListBean != null) {
                        getMvpView().buildChargeList(chargeListBean);
                    } else {
                        getMvpView().getChargeListFail("请求数据为空");
                    }
                });
    }

    /**
     * 显示特定的充值选项Dialog
     */
    public void showChargeOptionsDialog(String chargeOptionsDialogKey, int selectId, int ProductId) {
        // Passes straight to the view; selectId arrives there as pId and ProductId as
        // ratioSelectGold.
        getMvpView().displayChargeOptionsDialog(chargeOptionsDialogKey, selectId, ProductId);
    }

    /**
     * 请求充值
     */
    public void requestCharge(Context context, String rechargeRmb, String channel) {
        // The view receives the response JSON as a string through getChargeOrOrderInfo.
        payModel.requestCharge(context, rechargeRmb, channel)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    if (jsonObject != null) {
                        getMvpView().getChargeOrOrderInfo(jsonObject.toString());
                    } else {
                        getMvpView().getChargeOrOrderInfoFail("请求错误");
                    }
                });
    }
}
