/*
 * The bank-card calls of fast pay: list the bound cards, get a binding SMS code, bind, unbind
 * and choose the default card.
 */
package com.bravatro.xchat_android_core.pay.model;

import com.bravatro.xchat_android_core.pay.bean.BankCardListResp;

import io.reactivex.Single;

public interface IBankCardModel {

    Single<BankCardListResp> getBankCardList();

    Single<String> getBindBankCardSmsCode(String bankCardNo, String bankMobile);

    Single<String> bindBankCard(String bankCardNo, String bankMobile, String smsCode);

    Single<String> unbindBankCard(String recordId, String paymentPwd);

    Single<String> setDefaultBankCard(String recordId);
}
