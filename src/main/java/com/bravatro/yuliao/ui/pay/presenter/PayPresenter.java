/*
 * Serves as the base presenter for pay screens, holding the PayModel and the last fetched
 * WalletInfo. Both the wallet refresh and the gold exchange write a non-null result to this
 * presenter's walletInfo field, to PayModel's current wallet and to the view, and report a null
 * result through getUserWalletInfoFail. Subclasses call refreshWalletInfo to update the balance.
 */
package com.bravatro.yuliao.ui.pay.presenter;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;
import com.bravatro.yuliao.ui.pay.view.IPayView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayPresenter<T extends IPayView> extends AbstractMvpPresenter<T> {

    protected PayModel payModel;
    /**
     * Last wallet from refreshWalletInfo or exchangeGold; stays null until one of them returns a
     * non-null result.
     */
    protected WalletInfo walletInfo;


    public PayPresenter() {
        payModel = PayModel.get();
    }

    /**
     * 刷新钱包额度
     *
     * @param force 是否强制刷新
     */
    public void refreshWalletInfo(boolean force) {
        // The values follow HTTP Cache-Control meaning: max-stale accepts a cached reply of any
        // age, while force switches to no-cache so the reply must be revalidated.
        String cacheControl = "max-stale";
        if (force) {
            cacheControl = "no-cache";
        }
        payModel.getWalletInfo(AuthModel.get().getCurrentUid(), cacheControl)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(walletInfo -> {
                    if (walletInfo != null) {
                        PayPresenter.this.walletInfo = walletInfo;
                        PayModel.get().setCurrentWalletInfo(walletInfo);
                        getMvpView().setupUserWalletBalance(walletInfo);
                    } else {
                        getMvpView().getUserWalletInfoFail("请求错误");
                    }
                });
    }

    /**
     * 兑换金币
     */
    public void exchangeGold(String rate, String amount, String appId) {
        // PayModel.exchangeGold takes amount before rate. No schedulers or lifecycle binding are
        // applied here, so the callback runs on whatever thread the model's Observable emits on.
        payModel.exchangeGold(amount, rate, appId)
                .subscribe(walletInfo -> {
                    if (walletInfo != null) {
                        PayPresenter.this.walletInfo = walletInfo;
                        PayModel.get().setCurrentWalletInfo(walletInfo);
                        getMvpView().setupUserWalletBalance(walletInfo);
                        // exchangeSuccess fires only after the new balance has been shown.
                        getMvpView().exchangeSuccess();
                    } else {
                        getMvpView().getUserWalletInfoFail("请求错误");
                    }
                });
    }

}
