/*
 * Declares the payment model's contract: loading charge products, starting a charge, reading the
 * wallet, binding a phone and Alipay account through SMS codes, exchanging gold, redeeming CD keys
 * and refreshing the backpack. Calls that reach the network return an RxJava Single that emits one
 * value or one error. The current-wallet getter and setter and the void methods give back nothing
 * to subscribe to.
 */
package com.bravatro.xchat_android_core.pay;

import android.content.Context;

import com.google.gson.JsonObject;
import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.pay.bean.ChargeListBean;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;

import io.reactivex.Single;

public interface IPayModel extends IModel {

    Single<ChargeListBean> getChargeList(int chargeRecordType);

    Single<JsonObject> requestCharge(Context context, String prodId, String payChannel);

    /**
     * The overload below adds a currencyType filter; both emit a single WalletInfo.
     */
    Single<WalletInfo> getWalletInfo(long uid);

    Single<WalletInfo> getWalletInfo(long uid, String currencyType);

    /**
     * Synchronous read that pairs with setCurrentWalletInfo, unlike the getWalletInfo overloads
     * that go through a Single.
     */
    WalletInfo getCurrentWalletInfo();

    void setCurrentWalletInfo(WalletInfo walletInfo);

    /**
     * 绑定电话和ali
     *
     * @param phone
     * @param smsCode
     * @param realName
     * @param aliPayAccount
     * @return
     */
    Single<ServiceResult<String>> bindPhone(String phone, String smsCode, String realName, String aliPayAccount);

    Single<ServiceResult<String>> getCode(String phone, boolean isVoice, long vaildtime, String randstr, String channelId);

    Single<String> verifyCode(String phone, String smsCode);

    Single<String> getSmsBindAli();

    /**
     * 兑换金币请求
     *
     * @param share           兑换的数量
     * @param currencyType    币种类型: CNY-人民币 ，COIN-游戏个人币，DIAMOND-赠送的寶石，GOLD_BEAN-个人的金豆，CARAT-钻石
     * @param shareCurrencyId 套餐Id
     */
    Single<WalletInfo> exchangeGold(String share, String currencyType, String shareCurrencyId);

    /**
     * 用于背包刷新的消息（钻石变化时）
     */
    void changeGiftKnapMsg(int currencyType, int isClear);

    void clearBackpackGold();

    void requestChargeOrOrderInfo();

    void minusGold(float price);

    Single<Integer> requestCDKeyCharge(String cdKey);
}
