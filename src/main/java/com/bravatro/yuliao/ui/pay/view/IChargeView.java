/*
 * Declares the callbacks ChargePresenter uses to push the charge list, charge order results and
 * user info to the charge screen. They sit beside the wallet callbacks inherited from IPayView.
 */
package com.bravatro.yuliao.ui.pay.view;

import com.bravatro.xchat_android_core.pay.bean.ChargeListBean;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public interface IChargeView extends IPayView {

    //构造出充值列表
    void buildChargeList(ChargeListBean chargeListBean);

    //获取充值列表失败
    void getChargeListFail(String msg);

    //显示特定的充值选项Dialog
    void displayChargeOptionsDialog(String chargeDialogType, int pId, int ratioSelectGold);

    //获取到充值或者订单结果
    void getChargeOrOrderInfo(String json);

    //获取到充值或者订单结果 失败
    void getChargeOrOrderInfoFail(String msg);

    //设置用户信息
    void setupUserInfo(UserInfo userInfo);
}
