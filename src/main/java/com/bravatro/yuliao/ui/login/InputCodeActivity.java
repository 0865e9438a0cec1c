/*
 * Drives the second login step: shows the phone number spaced for reading, counts down the resend
 * buttons, and logs in as soon as every box of the code view is filled. A login that fails with
 * code 9001 opens a CaptchaDialog and retries codeLogin with its result, while other failures
 * clear the boxes and show a tip. The success callback only hides the keyboard and the progress
 * dialog, so the screen is left from the EventBus handlers, which init registers and
 * activityFinish or onDestroy unregister. Leaving by the back key or the title arrow always goes
 * through a confirm dialog that returns to LoginActivity.
 */
package com.bravatro.yuliao.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tordarel.utils.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.AccountSelectEvent;
import com.bravatro.xchat_android_core.auth.event.SendCodeFinishEvent;
import com.bravatro.xchat_android_core.auth.exception.BanAccountException;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.NeedCompleteInfoEvent;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.common.IBlockGiftDialog;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.ActivityInputCodeBinding;
import com.bravatro.yuliao.other.activity.SplashActivity;
import com.bravatro.yuliao.user.activity.AccountSelectActivity;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验证码登录页面
 */
@ActLayoutRes(R.layout.activity_input_code)
public class InputCodeActivity extends BaseVmActivity<ActivityInputCodeBinding, BaseViewModel> implements IBlockGiftDialog {

    /**
     * Intent extra key; start writes it and init reads it back.
     */
    public static final String PHONE = "phone";

    private String mPhone;
    /**
     * Holds the most recently started SMS countdown: initCode and initListener replace it, and
     * onDestroy cancels whichever one it holds at that moment.
     */
    private CodeDownTimerV1 timer;
    /**
     * Holds the most recently started voice-code countdown; onDestroy cancels it too.
     */
    private CodeDownTimerV1 voiceTimer;

    /**
     * Launches the screen for the given phone, which init needs to be non-null and at least seven
     * characters long for its formatting step.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, InputCodeActivity.class);
        intent.putExtra(PHONE, phone);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        mPhone = getIntent().getStringExtra(PHONE);
        // Inserting at 7 before 3 keeps the first insert from shifting the second position:
        // "12345678901" becomes "1234567 8901", then "123 4567 8901". A null phone or one shorter
        // than seven characters makes this line throw.
        String phoneShow = new StringBuilder(mPhone).insert(7, ' ').insert(3, ' ').toString();
        mBinding.setPhone(phoneShow);
        EventBus.getDefault().register(this);
        initTitleBar();
        initListener();
        // When a SendCodeFinishEvent arrives, the voice-code button is revealed and the tip image
        // is shown for 3000 ms. The subscription is tied to destroy and is also kept in the
        // inherited composite when that exists.
        Disposable disposable = RxBus.get().toFlowable(SendCodeFinishEvent.class)
                .compose(this.bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sendCodeFinishEvent -> {
                    mBinding.tvGetVoiceCode.setVisibility(View.VISIBLE);
                    mBinding.imgTips.setVisibility(View.VISIBLE);
                    // The delayed hide is posted on imgTips itself, so a second event within the
                    // 3000 ms is cut short by the first event's pending hide.
                    mBinding.imgTips.postDelayed(() -> mBinding.imgTips.setVisibility(View.GONE), 3000);
                });
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).navigationBarDarkIcon(true).transparentNavigationBar().init();
    }

    /** Starts the countdown on the button of that way (1 SMS, else voice) and keeps it for onDestroy. */
    private void startCountDown(int way) {
        CodeDownTimerV1 newTimer = new CodeDownTimerV1(way == 1 ? mBinding.tvGetCode : mBinding.tvGetVoiceCode);
        if (way == 1) {
            timer = newTimer;
        } else {
            voiceTimer = newTimer;
        }
        newTimer.startCountDown();
    }

    /**
     * @param way 获取验证码的方式，1-短信，21-语音
     */
    private void initCode(int way) {
        // With no phone, or in a debug build, no request is sent and only the countdown starts;
        // way 1 picks tvGetCode and any other value picks tvGetVoiceCode.
        if (TextUtils.isEmpty(mPhone) || Env.isDebug()) {
            startCountDown(way);
            return;
        }

        // The countdown starts only after the server accepts the request, so a failed send starts
        // no countdown and only shows the network tip; the success message is toasted for SMS (way
        // 1) only.
        CodeModel.get()
                .sendCode(mPhone, way)
                .compose(bindToDestroy())
                .subscribe(new SingleObserver<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String message) {
                        startCountDown(way);
                        if (way == 1) {
                            toast(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            ErrorTipUtils.showNetErrorTip(e);
                        }
                    }
                });
    }

    private void initListener() {
        // The first SMS countdown starts on entry, without sending a request here, whenever a
        // phone was passed in.
        if (!TextUtils.isEmpty(mPhone)) {
            startCountDown(1);
        }
        mBinding.gpvCode.setHideLineWhenFilled(false); // 设置输入完后是否需要隐藏掉横线
        mBinding.gpvCode.setAnimationEnable(true); // 设置输入框边框颜色改变时的动画是否开启
        mBinding.gpvCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires once the text length equals the view's item count; captcha and msg are
                // null on this first attempt.
                if (s.length() == mBinding.gpvCode.getItemCount()) {
                    uploadClickEvent("FinishCaptcha");
                    codeLogin(s.toString(), null, null);
                }
            }
        });

        mBinding.gpvCode.requestFocus();
        mBinding.gpvCode.setFocusable(true);
        mBinding.gpvCode.setFocusableInTouchMode(true);

        // Focus is requested before this so the soft keyboard opens on the code view right away.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(mBinding.gpvCode, 2);
        inputMethodManager.toggleSoftInput(2, 1);

    }

    /**
     * code is the typed digits; captcha and msg stay null until a 9001 error, after which the
     * retry passes the CaptchaDialog result and the message of the failed call.
     */
    private void codeLogin(String code, String captcha, String msg) {
        getDialogManager().showProgressDialog(this, "登录中...");
        AuthModel.get().codeLogin(mPhone, code, captcha, msg)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .doOnError(throwable -> {
                    // The progress dialog is dismissed before either branch, so the captcha dialog
                    // or error tip never opens beneath it.
                    getDialogManager().dismissDialog();
                    // 9001：需要先通过图形验证
                    if (throwable instanceof ServerException && ((ServerException) throwable).code == 9001) {
                        // Confirming the captcha calls codeLogin again, which reopens the progress
                        // dialog; dismissing it hides the keyboard, goes back to LoginActivity and
                        // closes this screen.
                        new CaptchaDialog(context, captchaResult -> {
                            codeLogin(code, captchaResult, throwable.getMessage());
                            return null;
                        }, () -> {
                            hideKeyBoard();
                            LoginActivity.start(this);
                            activityFinish();
                            return null;
                        }).show();
                    } else {
                        // Clearing the boxes lets the user retype; afterTextChanged then sees
                        // length 0 and does not log in again.
                        mBinding.gpvCode.setText("");
                        dealWithLoginError(throwable);
                    }
                })
                .subscribe(userInfo -> {
                    // No navigation happens here; the screen is left from
                    // onCurrentUserInfoComplete, onNeedCompleteInfo or onAccountSelectEvent.
                    hideKeyBoard(mBinding.gpvCode);
                    getDialogManager().dismissDialog();
                }, throwable -> {
                    // Already handled in doOnError above.
                });
    }

    /**
     * The title arrow uses the same confirm dialog as the back key instead of closing directly.
     */
    @Override
    public void initTitleBar() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setLeftImageResource(R.drawable.arrow_left_black);
        mTitleBar.setLeftClickListener(v -> {
            showConfirmDialog();
        });
    }

    /**
     * Cancels the current countdowns and unregisters from EventBus when activityFinish has not
     * already done so.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (voiceTimer != null) {
            voiceTimer.cancel();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sends the user to fill in profile details and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedCompleteInfo(NeedCompleteInfoEvent event) {
        UIHelper.showAddInfoAct(this);
        activityFinish();
    }


    /**
     * Splash is started only when the cached user has a nickname and AuthModel reports a first
     * open; in every case the screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoComplete(UserInfo authAccount) {
        getDialogManager().dismissDialog();
        UserInfo currentLoginUser = UserModel.get().getCacheLoginUserInfo();
        if (currentLoginUser != null && !TextUtils.isEmpty(currentLoginUser.getNick()) && AuthModel.get().isFirstOpen()) {
            SplashActivity.star(this, true);
        }
        activityFinish();
    }


    /**
     * Opens account selection without finishing, so this screen stays on the back stack underneath
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountSelectEvent(AccountSelectEvent authAccountSelectEvent) {
        //账户选择事件
        getDialogManager().dismissDialog();
        AccountSelectActivity.start(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                //重新获取验证码
                initCode(1);
                break;

            // A voice code is requested only after the user confirms the dialog naming the number
            // to be called; way 21 selects the voice countdown button.
            case R.id.tv_get_voice_code:
                uploadClickEvent("getVoiceCaptcha");
                String content = "我们将拨打" + mPhone + "来发送语音验证码，请留意您的电话～";
                getDialogManager().showTipDialog("接收语音验证码", content, "接收", "取消", new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onOk() {
                        initCode(21);
                    }
                });
                break;

            // Tapping the background hides the keyboard opened for the code view.
            case R.id.root_view:
                hideKeyBoard(mBinding.gpvCode);
                break;
        }
    }

    /**
     * A BanAccountException shows a block dialog with its date formatted as "yyyy/MM/dd HH:mm" and
     * its message as the ban reason; every other error goes to the generic network tip.
     */
    public void dealWithLoginError(Throwable throwable) {
        if (throwable instanceof BanAccountException) {
            BanAccountException banAccountException = (BanAccountException) throwable;
            String unbanTime = TimeUtils.getDateTimeString(banAccountException.getDate(), "yyyy/MM/dd HH:mm");
            String banTip = "您的账号因" + throwable.getMessage() + "被封";
            getDialogManager().showBlockDialog(unbanTime, banTip);
        } else {
            ErrorTipUtils.showNetErrorTip(throwable);
        }
    }

    /**
     * Returning true consumes the back key so only the confirm dialog decides whether to leave;
     * other keys keep the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showConfirmDialog();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Unregistering before finish stops further EventBus events from reaching the screen while it
     * waits for onDestroy.
     */
    private void activityFinish() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        this.finish();
    }

    private void showConfirmDialog() {
        // The positive "wait" button does nothing and keeps the user here; the negative "leave"
        // button hides the keyboard, returns to LoginActivity and finishes.
        getDialogManager().showTipDialog("提示", "短信验证码可能略有延迟，确定要离开此步骤", "再等等", "狠心离开", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
                hideKeyBoard();
                LoginActivity.start(InputCodeActivity.this);
                activityFinish();
            }

            @Override
            public void onOk() {

            }
        });
    }

    /**
     * Tags this screen's tracking with "loginpage" for both businessModule and pageName.
     */
    @Override
    public void initPointArgs() {
        super.initPointArgs();
        businessModule = "loginpage";
        pageName = "loginpage";
    }

    /**
     * Returns false; the bars are styled by the ImmersionBar call at the end of init instead.
     */
    @Override
    protected boolean needSteepStateBar() {
        return false;
    }
}
