/*
 * Walks the user through changing, or recovering access via, the phone number bound to the
 * account, in one screen that switches between two stages. In the first stage the cached bound
 * number is shown, an SMS code is sent to it and checked with verifyCode, after which a
 * forgot-password flow goes on to ModifyPwdActivity and any other flow asks for face verification.
 * A successful face check through WbCloudFaceVerifySdk calls switchToChangePhone, which sets
 * isVerify and turns the same fields and buttons into a form for binding a new number. The shared
 * isVerify flag decides which code type is requested and which server call the next button makes,
 * and a bind success is announced with a VerifyPhoneEvent on RxBus.
 */
package com.bravatro.yuliao.ui.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.RealNameInitBean;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.ActivityVerifyPhoneBinding;
import com.bravatro.yuliao.ui.login.CodeDownTimer;
import com.bravatro.yuliao.ui.setting.event.VerifyPhoneEvent;
import com.bravatro.yuliao.utils.net.ErrorConsumer;

import io.reactivex.Single;

import java.text.NumberFormat;

/**
 * @功能描述：更改手机号（先验证已绑定手机号，验证成功后绑定新手机号）
 */
@ActLayoutRes(R.layout.activity_verify_phone)
public class VerifyPhoneActivity extends BaseBindingActivity<ActivityVerifyPhoneBinding> {

    /**
     * Countdown created on each successful code send; kept so it can be cancelled after face
     * verification and in onDestroy.
     */
    private CodeDownTimer timer;
    /**
     * Uses 3 as the type extra, the same default that is read back when forwarding to
     * ModifyPwdActivity.
     */
    public static void start(Context context, boolean forgetPwd) {
        start(context, forgetPwd, ModifyPwdActivity.TYPE_PAY);
    }

    /**
     * The type extra is only forwarded to ModifyPwdActivity; it does not set the SMS code type
     * held in the type field.
     */
    public static void start(Context context, boolean forgetPwd, int type) {
        Intent intent = new Intent(context, VerifyPhoneActivity.class);
        intent.putExtra("isForgetPwd", forgetPwd);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private boolean isForgetPwd;
    /**
     * Sent with sendCode; 24 is used unless a later click overrides it.
     */
    private int type = 24; // 验证码类型
    /**
     * False while confirming the old number, true once face verification has succeeded; also
     * cleared when the face dialog is cancelled or the face check fails.
     */
    private boolean isVerify;// 验证身份

    @Override
    protected void init() {
        initTitleBar("验证已绑定手机号码");
        // Read before the listeners below are set, since the first-stage click handlers and the
        // visibility of the other-check row depend on it.
        isForgetPwd = getIntent().getBooleanExtra("isForgetPwd", false);
        // With a cached bound number the field is filled and locked, so the first-stage code goes
        // to the account's own phone; without one the user may type a number.
        if (UserModel.get().getCacheLoginUserInfo() != null && !TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getPhone())) {
            mBinding.etPhone.setText(UserModel.get().getCacheLoginUserInfo().getPhone());
            mBinding.etPhone.setEnabled(false);
        }

        mBinding.btnGetCode.setOnClickListener(v -> {
            // The isVerify check comes second, so in the new-number stage type 4 wins even when
            // isForgetPwd is also true.
            if (isForgetPwd) {
                type = 6;
            }
            if (isVerify) {
                type = 4;
            }
            String phone = mBinding.etPhone.getText().toString().trim();
            // Numbers with a country prefix only need more than six characters, for example
            // "+8612345" (8) passes and "+8612" (5) is rejected.
            if (phone.contains("+")) {
                if (phone.length() <= 6) {
                    Toast.makeText(BasicConfig.INSTANCE.getAppContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                Number number = null;
                try {
                    number = NumberFormat.getIntegerInstance().parse(phone);
                } catch (Exception e) {
                    L.e("bind phone", e.getMessage(), e);
                }
                // A plain number must parse, be non-zero and be exactly 11 characters:
                // "13800138000" passes, "abc" throws so number stays null, and "138-0013-8000"
                // parses only up to the dash and fails the length check.
                if (number == null || number.intValue() == 0 || phone.length() != 11) {
                    Toast.makeText(BasicConfig.INSTANCE.getAppContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // The progress dialog is dismissed in doAfterTerminate, so it closes on both success
            // and error.
            getDialogManager().showProgressDialog(VerifyPhoneActivity.this, "处理中...");
            CodeModel.get()
                    .sendCode(mBinding.etPhone.getText().toString(), type)
                    .doOnError(ErrorTipUtils::showNetErrorTip)
                    .doOnSuccess(s -> {
                        toast("已发送验证码");
                        // Given the get-code button, a 60000 ms total and a 1000 ms step; a new
                        // timer replaces the field on each successful send.
                        timer = new CodeDownTimer(mBinding.btnGetCode, 60000, 1000);
                        timer.start();
                    })
                    .doAfterTerminate(() -> getDialogManager().dismissDialog())
                    .subscribe();
        });

        // Repeats the same phone checks as the get-code button before anything is sent to the
        // server.
        mBinding.btnNext.setOnClickListener(v -> {
            String phone = mBinding.etPhone.getText().toString().trim();
            if (phone.contains("+")) {
                if (phone.length() <= 6) {
                    Toast.makeText(BasicConfig.INSTANCE.getAppContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                Number number = null;
                try {
                    number = NumberFormat.getIntegerInstance().parse(phone);
                } catch (Exception e) {
                    L.e("bind phone", e.getMessage(), e);
                }
                if (number == null || number.intValue() == 0 || phone.length() != 11) {
                    Toast.makeText(BasicConfig.INSTANCE.getAppContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            if (TextUtils.isEmpty(mBinding.etCode.getText().toString())) {
                toast("验证码不能为空");
                return;
            }

            // In the new-number stage the code is spent directly on binding; otherwise it only
            // proves ownership of the current number.
            if (isVerify) {
                getDialogManager().showProgressDialog(VerifyPhoneActivity.this, "处理中...");
                PayModel.get()
                        .bindPhone(String.valueOf(AuthModel.get().getCurrentUid()),
                                mBinding.etPhone.getText().toString(),
                                mBinding.etCode.getText().toString(),
                                AuthModel.get().getTicket()
                        )
                        .compose(bindToLifecycle())
                        .flatMap(result -> {
                            // A reply the server marks as failed becomes an error carrying its
                            // message, so it reaches the same ErrorConsumer as a network failure.
                            if (result.isSuccess()) {
                                return Single.just("绑定手机成功。");
                            }
                            return Single.error(new BaseException(result.getMessage()));
                        })
                        .doOnError(new ErrorConsumer(true))
                        .subscribe((s, throwable) -> {
                            // The BiConsumer runs on both outcomes, so the dialog is closed here
                            // once; the error itself was already reported by doOnError.
                            getDialogManager().dismissDialog();
                            if (throwable != null) {
                                return;
                            }

                            toast("修改成功");
                            // Carries the newly bound number so subscribers elsewhere can update
                            // what they show.
                            RxBus.get().post(new VerifyPhoneEvent(mBinding.etPhone.getText().toString()));
                            finish();
                        });
            } else {
                // No progress dialog is shown for this call, and bindToDestroy drops the result if
                // the activity is destroyed first.
                PayModel.get()
                        .verifyCode(mBinding.etPhone.getText().toString(), mBinding.etCode.getText().toString())
                        .compose(bindToDestroy())
                        .doOnError(new ErrorConsumer(true))
                        .subscribe(aBoolean -> {
                            if (isForgetPwd) {
                                // Forwards the type extra given to start, 3 when it was absent.
                                ModifyPwdActivity.start(this, getIntent().getIntExtra("type", ModifyPwdActivity.TYPE_PAY));
                                finish();
                            } else {
                                showVerifyDialog();
                            }
                        }, throwable -> {
                        });
            }

        });

        // The face-verification shortcut is offered only outside the forgot-password flow, letting
        // a user skip the old-number code entirely.
        if (isForgetPwd) {
            mBinding.llOtherCheck.setVisibility(View.GONE);
        } else {
            mBinding.llOtherCheck.setVisibility(View.VISIBLE);
            mBinding.tvOtherCheck.setOnClickListener(view -> {
                showVerifyDialog();
            });
        }

        // One watcher serves both fields, so typing in either rechecks that both are non-empty
        // before enabling the next button.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mBinding.etPhone.getText() != null && mBinding.etPhone.getText().length() > 0
                        && mBinding.etCode.getText() != null && mBinding.etCode.getText().length() > 0) {
                    mBinding.btnNext.setEnabled(true);
                }
            }
        };

        mBinding.etPhone.addTextChangedListener(watcher);
        mBinding.etCode.addTextChangedListener(watcher);
    }

    /**
     * Reached either after the old number's code is verified or straight from the other-check
     * link; cancelling clears isVerify.
     */
    private void showVerifyDialog() {
        getDialogManager().showTipDialog("人脸识别验证", "为了营造更安全的网络环境\n保护您和他人的财产安全\n需要进行人脸识别验证身份"
                , "开始认证", "取消", new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        isVerify = false;
                    }

                    @Override
                    public void onOk() {
                        // Asks for storage and camera permissions first; only once they are
                        // granted is a certify id fetched, and its result is passed to startFace.
                        checkPermission(getString(R.string.tip_real_name_authentication_permission)
                                , getString(R.string.tip_real_name_authentication_permission_fail),
                                () ->
                                        PayModel.get().getTencentFacadeCertifyId()
                                                .compose(bindToLifecycle())
                                                .subscribe(realNameInitBean -> {
                                                    startFace(realNameInitBean);
                                                }, new ErrorConsumer(true)), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                    }
                });
    }

    /**
     * Builds the SDK input from the server's faceId, orderNo, nonce and signTicket plus the
     * current uid, then logs in to the SDK before the face page can start.
     */
    private void startFace(RealNameInitBean realNameInitBean) {
        String startFaceFacade = "YOUR_FACE_SDK_LICENCE";
        String version = "1.0.0";
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                realNameInitBean.getFaceId(),
                realNameInitBean.getOrderNo(),
                "YOUR_FACE_APP_ID",
                version,
                realNameInitBean.getNonce(),
                String.valueOf(AuthModel.get().getCurrentUid()),
                realNameInitBean.getSignTicket(),
                FaceVerifyStatus.Mode.GRADE,
                startFaceFacade);

        // The SDK reads its input and display options from this bundle under the fixed keys below.
        Bundle bundle = new Bundle();
        bundle.putSerializable("inputData", inputData);

        // 中文
        bundle.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");

        // 白色主题
        bundle.putString("colorMode", "white");

        //视频不录制上传
        bundle.putBoolean("videoUpload", false);

        //开启语音
        bundle.putBoolean("playVoice", true);

        //设置证件类型
        bundle.putString("compareType", "idCard");
        // SDK logging follows the app's debug environment.
        bundle.putBoolean("isEnableLog", Env.isDebug());

        // Verification starts only from onLoginSuccess; a failed login toasts and leaves the user
        // in the current stage.
        WbCloudFaceVerifySdk.getInstance().initSdk(context, bundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                getDialogManager().dismissDialog();
                startWbFaceVerifySdk();
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                toast("验证失败");
                isVerify = false;
            }
        });

    }

    /**
     * Opens the SDK's face page; its callback decides whether the screen moves on to the
     * new-number stage.
     */
    private void startWbFaceVerifySdk() {
        //启动刷脸页面
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(this, result -> {
            if (result != null && result.isSuccess()) {
                // The running countdown is stopped before switchToChangePhone restores the
                // get-code button, so a code can be requested for the new number right away.
                if (timer != null) {
                    timer.cancel();
                }
                switchToChangePhone();
            } else {
                toast("验证失败");
                isVerify = false;
            }
            // Released after every result, success or failure, so a later attempt starts again
            // from initSdk in startFace.
            WbCloudFaceVerifySdk.getInstance().release();
        });
    }

    /**
     * Reuses the same views for the new number; setting isVerify first makes the next get-code
     * click use type 4 and the next button call bindPhone.
     */
    private void switchToChangePhone() {
        isVerify = true;
        initTitleBar("更改绑定手机号码");
        mBinding.etPhone.setText("");
        mBinding.etPhone.setHint("请输入手机号码");
        mBinding.etPhone.setEnabled(true);
        mBinding.etPhone.requestFocus();
        mBinding.etCode.setText("");
        mBinding.etCode.setHint("输入短信验证码");
        mBinding.btnGetCode.setText("获取验证码");
        mBinding.btnGetCode.setClickable(true);
        mBinding.btnGetCode.setBackgroundResource(R.drawable.shape_edit_text_bg_round_4);
        mBinding.btnNext.setText("确认绑定");
        // Disabled until the watcher sees both the new number and a code entered.
        mBinding.btnNext.setEnabled(false);
        mBinding.tvBindPhoneTip.setVisibility(View.VISIBLE);
        mBinding.llOtherCheck.setVisibility(View.GONE);
    }

    /**
     * Cancels any countdown still running when the screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}
