/*
 * Declares the withdrawal operations as RxJava Singles: list and exchange-page loaders, reading
 * and updating the duplicate-prevention setting, exchange requests, SMS codes and Alipay binding.
 * It also declares a synchronous getter and setter pair for tax info.
 */
package com.bravatro.xchat_android_core.withdraw;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.initial.bean.TaxInfo;
import com.bravatro.xchat_android_core.withdraw.bean.ExchangerInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrwaListInfo;

import io.reactivex.Single;

import java.util.List;

public interface IWithdrawModel extends IModel {

    Single<List<WithdrwaListInfo>> getWithdrawList();

    Single<WithdrawInfo> getWithdrawUserInfo(long uid);

    Single<Boolean> getPreventDuplicate();

    Single<Boolean> updatePreventDuplicate(boolean preventDuplicate);

    Single<ExchangerInfo> requestExchange(long uid, int pid, String paymentpwd);

    Single<String> getSmsCode(long uid, String ticket);

    Single<String> binderAlipay(String accName, String name, String code);

    /**
     * Unlike the other members, these two are plain synchronous calls that return no Single.
     */
    TaxInfo getTaxInfo();

    void setTaxInfo(TaxInfo taxInfo);
}
