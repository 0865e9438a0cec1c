/*
 * Drives a one-key phone-number login through the SecVerify SDK. preVerify prefetches the number
 * and records how that went, and login() clears the canceled flag and opens the authorization page
 * with a custom loading view. The token from that page goes to AuthModel.oneKeyLogin. When the
 * server answers with code 9001, the tokens and the error message are kept in the singleton, and a
 * captcha dialog resubmits them with the entered captcha. Other failures are posted on RxBus as
 * LoginBackEvent, and closeAuthActivity disposes the request, marks the flow canceled and closes
 * the page, so later results are ignored until login() runs again.
 */
package com.bravatro.yuliao.ui.utils;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tordarel.log.L;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.BasicConfig;
import com.mob.MobSDK;
import com.mob.secverify.CustomUIRegister;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.ui.component.CommonProgressDialog;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.LoginBackEvent;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.LoadingView;
import com.bravatro.yuliao.ui.login.CaptchaDialog;
import com.bravatro.yuliao.user.activity.AccountSelectActivity;
import com.youth.banner.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

/**
 * 秒验一键登录处理
 */
public class OneKeyLoginUtils {
    /**
     * States for preVerify: a new prefetch starts only from IDEL or FAIL, so one that is running
     * or has succeeded is not repeated.
     */
    private final static int STATE_IDEL = -1;//空闲
    private final static int STATE_FAIL = 2;
    private final static int STATE_SUCCESS = 1;
    private final static int STATE_STARTED = 0;

    /**
     * Written only by preVerify and its callbacks, read by isPreVerifySuccess.
     */
    private int preVerifyState = STATE_IDEL;

    /**
     * volatile so that the double-checked locking in ins() never hands out a partly built instance
     * to another thread.
     */
    private volatile static OneKeyLoginUtils ins;

    private OKLCallback callback;

    /**
     * Builds the singleton lazily; after cancel() has set ins to null, the next call creates a
     * fresh instance with idle prefetch state.
     */
    public static OneKeyLoginUtils ins() {
        if (ins == null) {
            synchronized (OneKeyLoginUtils.class) {
                if (ins == null) {
                    ins = new OneKeyLoginUtils();
                }
            }
        }
        return ins;
    }

    private OneKeyLoginUtils() {

    }

    /**
     * Filled only after a captcha-required error so captchaOauthToken can resubmit them; closePage
     * clears the first three.
     */
    private String mobToken, opToken, operator, uid;

    /**
     * isCanceled must be reset before the page opens, because oauthToken drops every token result
     * while it is true.
     */
    public void login() {
        audojump = true;
        isCanceled = false;
        openOneKeyLogin();
    }

    private boolean isCanceled;


    private void openOneKeyLogin() {
        SecVerify.setDebugMode(false);
        SecVerify.autoFinishOAuthPage(false);// 添加这个设置调用一键登录授权页，在登录成功以后将一键登录授权页自动销毁;否则需要手动调用SecVerify.finishOAuthPage方法关闭授权页面
        SecVerify.setUiSettings(new UiSettings.Builder().setBackgroundImgId(R.color.transparent).setRightTranslateAnim(true).build());
        LoadingView loadingView = new LoadingView(BasicConfig.INSTANCE.getAppContext());
        loadingView.setTips("登录中...");
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.setLayoutParams(params);
        // Hides the SDK's own loading view and registers the centered LoadingView built above in
        // its place.
        CustomUIRegister.setLoadingViewHidden(true);
        CustomUIRegister.setCustomizeLoadingView(loadingView);
        SecVerify.setAdapterClass(OneKeyLoginUIAdapter.class);
        SecVerify.verify(new VerifyCallback() {
            @Override
            public void onOtherLogin() {//点击“切换到其他登录方式”时回调
            }

            @Override
            public void onUserCanceled() {//点击“关闭按钮”时回调
                // Closing marks the flow canceled, so a token result that still arrives afterwards
                // is ignored.
                closeAuthActivity();
            }

            // The first attempt sends captcha and uid as null; they are supplied only on the
            // captcha retry path.
            @Override
            public void onComplete(final VerifyResult data) {
                //获取token
                LogUtils.w("onComplete====");
                // 执行登录操作
                oauthToken(data.getToken(), data.getOpToken(), data.getOperator(), null, null);
            }

            @Override
            public void onFailure(VerifyException e) {
                LogUtils.w("onFailure====" + e.toString());
                // Only the SDK error's message is carried into the BaseException posted to
                // LoginBackEvent listeners.
                BaseException baseException = new BaseException(e.getMessage());
                LoginBackEvent event = new LoginBackEvent();
                event.setThrowable(baseException);
                RxBus.get().post(event);
                closeAuthActivity();
            }
        });

    }


    /**
     * 是否已经获得了token,用于在填写完验证码后继续登录！
     */
    public boolean hasGetToken() {
        // True only when all four values are non-empty, which holds after a 9001 error stored them
        // and before closePage cleared the tokens.
        return (!TextUtils.isEmpty(mobToken) && !TextUtils.isEmpty(opToken) && !TextUtils.isEmpty(operator) && !TextUtils.isEmpty(uid));
    }

    public void captchaOauthToken() {
        // Shows the dialog on the current top activity and resubmits the stored tokens and uid
        // together with the captcha the user typed.
        new CaptchaDialog(ActivityUtils.getTopActivity(), captcha -> {
            oauthToken(mobToken, opToken, operator, captcha, uid);
            return null;
        }).show();

    }

    private void oauthToken(String mobToken, String opToken, String operator, String captcha, String uid) {
        // After a close or cancel no request is sent, but the progress dialog is still dismissed
        // in case an earlier attempt left it showing.
        if (isCanceled) {
            CommonProgressDialog.dismissProgressDialog();
            return;
        }
        CommonProgressDialog.showProgressDialog(ActivityUtils.getTopActivity());

        // The subscription is kept so closeAuthActivity can dispose a request that is still in
        // flight.
        disposable = AuthModel.get().oneKeyLogin(mobToken, opToken, operator, captcha, uid)
                .subscribe(s -> {
                    CommonProgressDialog.dismissProgressDialog();
                    // A result equal to "账号选择" opens AccountSelectActivity; any other successful
                    // result only dismisses the dialog.
                    if (Objects.equals(s, "账号选择")) {
                        AccountSelectActivity.start(ActivityLifecycleUtil.INSTANCE.getTopActivity());
                    }
                }, throwable -> {
                    CommonProgressDialog.dismissProgressDialog();
                    // 需要图形验证码时，保存token并弹出验证码输入框
                    if (throwable instanceof ServerException && ((ServerException) throwable).code == 9001) {
                        this.mobToken = mobToken;
                        this.opToken = opToken;
                        this.operator = operator;
                        // The error's message is stored as uid and sent back on the captcha retry.
                        this.uid = throwable.getMessage();
                        captchaOauthToken();
                    } else {
                        // Any other error ends the flow: it is posted as a LoginBackEvent and the
                        // page is closed.
                        LoginBackEvent event = new LoginBackEvent();
                        event.setThrowable(throwable);
                        RxBus.get().post(event);
                        closeAuthActivity();
                    }
                });
    }


    /**
     * Subscription of the running oneKeyLogin request; null when none is running.
     */
    private Disposable disposable;

    /**
     * 取消登录请求，隐藏loading并关闭授权页
     */
    private void closeAuthActivity() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        // Set before the page closes, so callbacks that reach oauthToken afterwards return early.
        isCanceled = true;
        CustomUIRegister.setLoadingViewHidden(true);
        CommonProgressDialog.dismissProgressDialog();
        closePage();
    }

    public boolean audojump;

    /**
     * If the flow is already canceled this only drops the callback; otherwise it closes the page
     * and clears the singleton so the next ins() builds a new one.
     */
    public void cancel() {
        callback = null;
        if (isCanceled) {
            return;
        }
        closeAuthActivity();

        ins = null;
    }

    public interface OKLCallback {
        void onError(Throwable e);

        void onCloseProgress();
    }


    /**
     * Static so it works without an instance; stored tokens are cleared before the SDK page is
     * finished.
     */
    public static void closePage() {
        clearTokenCache();      // 清空内存中的token
        SecVerify.finishOAuthPage();
    }

    /**
     * Does nothing when no instance exists.
     */
    public static void clearTokenCache() {
        if (ins != null) {
            ins.mobToken = null;
            ins.opToken = null;
            ins.operator = null;
        }
    }

    /**
     * 预取号
     */
    public void preVerify() {
        // Returns unless the state is idle or failed, so a failed prefetch can be retried on the
        // next call.
        if (preVerifyState != STATE_IDEL && preVerifyState != STATE_FAIL) {
            return;
        }
        preVerifyState = STATE_STARTED;
        //合规处理
        MobSDK.submitPolicyGrantResult(true);

        SecVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                L.w("onComplete====");
                // Success makes isPreVerifySuccess return true, and later preVerify calls do
                // nothing.
                preVerifyState = STATE_SUCCESS;
            }

            @Override
            public void onFailure(VerifyException e) {
                L.w("onFailure====" + e.toString());
                // FAIL lets the next preVerify call try again.
                preVerifyState = STATE_FAIL;


                int code = e.getCode();
                String message = e.getMessage();
                Throwable cause = e.getCause();
                if (cause != null) {
                    cause.getMessage();
                }

                L.w("code===" + code + "====" + message);
            }
        });
    }

    /**
     * 预取号是否成功
     */
    public boolean isPreVerifySuccess() {
        return preVerifyState == STATE_SUCCESS;
    }
}
