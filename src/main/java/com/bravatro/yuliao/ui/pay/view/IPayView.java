/*
 * Declares the wallet callbacks that PayPresenter sends to pay screens: new balance, failure
 * message or exchange success.
 */
package com.bravatro.yuliao.ui.pay.view;

import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

/**
 * 支付界面接口
 */
public interface IPayView extends IMvpBaseView {

    void setupUserWalletBalance(WalletInfo walletInfo);

    void getUserWalletInfoFail(String msg);

    void exchangeSuccess();
}
