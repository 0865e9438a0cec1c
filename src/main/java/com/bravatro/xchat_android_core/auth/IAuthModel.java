package com.bravatro.xchat_android_core.auth;

import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.auth.entity.ThirdUserInfo;
import com.bravatro.xchat_android_core.base.IModel;

import io.reactivex.Single;

public interface IAuthModel extends IModel {

    //免登录
    Single<String> autoLogin();

    /**
     * 第三方登录界面更改用户信息
     */
    void setThirdUserInfo(ThirdUserInfo thirdUserInfo);

    /**
     * 第三方登录界面获取用户信息
     */
    ThirdUserInfo getThirdUserInfo();

    void reset();

    /**
     * 登录
     *
     * @param userName       账号
     * @param pwd            密码
     * @param deviceId       设备ID
     * @param deviceName     设备名称
     * @param deviceMfrModel 制造型号
     */
    Single<String> login(String userName,
                         String pwd,
                         String deviceId,
                         String deviceName,
                         String deviceMfrModel);

    /**
     * 根据账号信息直接登录
     */
    Single<String> loginByAccountInfo(AccountInfo accountInfo);

    /**
     * 注册
     *
     * @param verifyCode 短信验证码
     */
    Single<String> register(String phoneNum, String pwd, String verifyCode);

    /**
     * 获取短信验证码
     */
    Single<String> getSMSCode(String phone);

    /**
     * 重置密码
     *
     * @param phoneNum   手机号
     * @param pwd        新密码
     * @param verifyCode 验证码
     */
    Single<String> requestResetPsw(String phoneNum, String pwd, String verifyCode);

    /**
     * 退出登录
     */
    Single<String> logout(int eventType);

    default Single<String> logout() {
        return logout(0);
    }

    /**
     * 获取当前登录的uid
     */
    long getCurrentUid();

    String getTicket();

    boolean isImLogin();

    /**
     * 请求短信验证
     *
     * @param type  短信类型
     */
    Single<String> requestSMSCode(String phone, int type);

    /**
     * 设置登录密码
     *
     * @param pwd     用户密码
     * @param smsCode 短信验证码
     */
    Single<String> setLoginPwd(String pwd, String smsCode);

    /**
     * 修改登录密码
     */
    Single<String> modifyLoginPwd(String phone, String oldPwd, String newPwd);


    /**
     * 是否绑定手机号
     */
    Single<String> isBindPhone();

    Single<String> bindPhone(String phoneNum, String smsCode);

    /**
     * 微信登录
     */
    Single<String> wxLogin(String openid);

    /**
     * QQ登录
     */
    Single<String> qqLogin(String openid);
}
