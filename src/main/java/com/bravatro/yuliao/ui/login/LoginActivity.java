/*
 * Runs the login screen: verification-code login, password login by phone or ID, one-key login
 * through SecVerify, and wx login. Every login first passes the user-agreement checkbox check in
 * UserAgreementTipDialog. The static start methods put kick-out, logout or throwable extras into
 * the Intent, and onParseIntent reads them at creation to show the matching dialog or error.
 * Results come back through AuthModel's Rx streams and through EventBus and RxBus events, which
 * dismiss the progress dialog and mostly close the screen. loginType picks the visible input group
 * and the validation branch, and typed phone and password are mirrored into AuthModel on each
 * change.
 */
package com.bravatro.yuliao.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.RegexUtils;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.secverify.SecVerify;
import com.mob.secverify.ui.component.CommonProgressDialog;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.pelridor.erban.upgrade.model.UpgradeModel;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.AccountSelectEvent;
import com.bravatro.xchat_android_core.auth.event.LoginFinishEvent;
import com.bravatro.xchat_android_core.auth.exception.BanAccountException;
import com.bravatro.xchat_android_core.auth.exception.NeedLoginVerificationException;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.AreaCodeEvent;
import com.bravatro.xchat_android_core.user.event.NeedCompleteInfoEvent;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.DeviceUuidUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.announcement.AnnouncementHelper;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.common.IBlockGiftDialog;
import com.bravatro.yuliao.common.permission.EasyPermissions;
import com.bravatro.yuliao.databinding.ActivityLoginBinding;
import com.bravatro.yuliao.other.activity.SplashActivity;
import com.bravatro.yuliao.ui.setting.LabActivity;
import com.bravatro.yuliao.ui.user.KickOutDialog;
import com.bravatro.yuliao.ui.utils.OneKeyLoginUtils;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.user.activity.AccountSelectActivity;
import com.bravatro.yuliao.user.event.UpdateDialogDismissEvent;
import com.bravatro.yuliao.user.event.UpdateRequestEndEvent;
import com.bravatro.yuliao.utils.SpaceFilter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The layout comes from the annotation; init passes this activity to mBinding.setClick, so bound
 * views with click handlers end up in onClick.
 */
@ActLayoutRes(R.layout.activity_login)
public class LoginActivity extends BaseVmActivity<ActivityLoginBinding, BaseViewModel> implements View.OnClickListener
    , IBlockGiftDialog {
    /**
     * 被踢出去的标识和数据标签
     */
    private static final String KICK_OUT = "KICK_OUT";
    /**
     * Extra key for the kick-out message string, read only when KICK_OUT is true.
     */
    private static final String KICK_OUT_JSON = "KICK_OUT_JSON";
    /**
     * Extra key for an int flag; onParseIntent acts only on the value 1, with 0 as the default.
     */
    private static final String LOG_OUT = "LOG_OUT";
    /**
     * Extra key for the Throwable put in by showThrowable; it travels as a Serializable extra.
     */
    private static final String THROWABLE = "throwable";
    /**
     * Created lazily by startCountdown on the first successful code send, reused for later sends,
     * and cancelled in onDestroy.
     */
    private CodeDownTimerV1 timer;
    /**
     * Both permissions must be granted before jumpOneKeyLogin goes on.
     */
    private final String[] BASIC_PERMISSIONS = new String[]{
        Manifest.permission.READ_PHONE_STATE
        ,Manifest.permission.CHANGE_WIFI_STATE
    };
    /**
     * Set only by onUpdateRequestEndEvent; onGetPermission starts one-key login only after it is
     * true.
     */
    private boolean updateEnd;
    /**
     * Only 1 and 2 are ever assigned; any value other than 1 takes the password branch in onClick.
     */
    private int loginType = 1;//1手机号登陆 2密码登陆


    /**
     * Opens the screen with no kick-out flag and a null message, so onParseIntent shows no dialog.
     */
    public static void start(Context context) {
        start(context, false, null);
    }

    /**
     * 跳转登录（被踢下线）
     *
     * @param context
     * @param kickOutJson 被踢下线的信息
     */
    public static void start(Context context, String kickOutJson) {
        // Kick-out entry; kickOutJson reaches KickOutDialog unchanged.
        start(context, true, kickOutJson);
    }

    /**
     * The boolean alone decides whether KickOutDialog shows; the JSON may be null when it is
     * false.
     */
    public static void start(Context context, boolean fromKickOut, String kickOutJson) {
        Intent starter = new Intent(context, LoginActivity.class);
        starter.putExtra(KICK_OUT, fromKickOut);
        starter.putExtra(KICK_OUT_JSON, kickOutJson);
        context.startActivity(starter);
    }


    /**
     * Logout entry; a logOut of 1 shows the cancellation notice, and kick-out is forced off with
     * an empty message.
     */
    public static void start(Context context, int logOut) {
        Intent starter = new Intent(context, LoginActivity.class);
        starter.putExtra(LOG_OUT, logOut);
        starter.putExtra(KICK_OUT, false);
        starter.putExtra(KICK_OUT_JSON, "");
        context.startActivity(starter);
    }

    /**
     * Only the throwable extra is set, so KICK_OUT reads as false and LOG_OUT as 0 in
     * onParseIntent.
     */
    public static void showThrowable(Context context, Throwable throwable) {
        Intent starter = new Intent(context, LoginActivity.class);
        starter.putExtra(THROWABLE, throwable);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册 到 eventBus
        EventBus.getDefault().register(this);
        onParseIntent();
        // The environment switch button shows only when Env.isRealDebug() is true; its click opens
        // LabActivity.
        findViewById(R.id.tv_switch_env).setVisibility(Env.isRealDebug() ? View.VISIBLE : View.GONE);
        //配置状态栏样式
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .transparentNavigationBar()
            .fullScreen(true)
            .navigationBarDarkIcon(true)
            .init();

    }


    @Override
       protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Closes any SecVerify progress dialog, such as the one shown during OtherLogin's captcha
        // retry, and stops the countdown so it no longer ticks on this screen's view.
        CommonProgressDialog.dismissProgressDialog();
        if (null != timer) {
            timer.cancel();
        }
        super.onDestroy();
        // Guarded because activityFinish may already have unregistered this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        // Records the page view before the views are wired.
        uploadClickEvent("loginpage");
        mBinding.setClick(this);

        // The eye icon starts in the selected state.
        mBinding.ivEyes.setSelected(true);
        // The clear button shows only while the phone field has text; every change is mirrored to
        // AuthModel through checkAccount.
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    mBinding.ivClearPhone.setVisibility(View.GONE);
                } else {
                    mBinding.ivClearPhone.setVisibility(View.VISIBLE);
                }
                checkAccount();
            }
        });

        mBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips every space the watcher sees: "ab c" becomes "abc" and the cursor goes to
                // start, where the edit began. setText runs this watcher again, but the new text
                // has no space, so it stops there.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    StringBuilder newStr = new StringBuilder();
                    for (String part : str) {
                        newStr.append(part);
                    }
                    mBinding.etPassword.setText(newStr.toString());
                    mBinding.etPassword.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the password to AuthModel after each change.
                checkAccount();
            }
        });

        // Length caps of 11 for the phone and 20 for the password; the password cap matches the 6
        // to 20 range checked in onClick.
        mBinding.etPhone.setFilters(new InputFilter[]{new SpaceFilter(), new InputFilter.LengthFilter(11)});
        mBinding.etPassword.setFilters(new InputFilter[]{new SpaceFilter(), new InputFilter.LengthFilter(20)});

        //读取缓存输入框数据
        String loginPassword = AuthModel.get().getLoginPassword();
        // The cached password is restored only when the password group is visible at this point.
        if (mBinding.clPassword.getVisibility() == View.VISIBLE) {
            mBinding.etPassword.setText(loginPassword);
        }


        //勾选按钮
        mBinding.checkbox.setOnClickListener(v -> {
            // The checkbox's selected state is the agreement flag that UserAgreementTipDialog
            // reads before any login runs.
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                //键盘 隐藏
                hideKeyBoard();
                uploadClickEvent("tick_protocol", "VerificationCode_login", Pair.create("type", "check"));
            } else {
                uploadClickEvent("tick_protocol", "VerificationCode_login", Pair.create("type", "uncheck"));
            }
        });

        // Either starts the one-time upgrade check or goes straight on.
        showUpgrade();

        // Any LoginFinishEvent on RxBus closes this screen; bindToDestroy ends the subscription
        // when the activity is destroyed.
        RxBus.get().toFlowable(LoginFinishEvent.class)
            .compose(bindToDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(loginFinishEvent -> {
                activityFinish();
            });

        // Logs only on ACTION_DOWN in code mode, and returns false so the EditText still handles
        // the touch and takes focus.
        mBinding.etPhone.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (loginType == 1) {
                    uploadClickEvent("VerificationCode_login", "enter_phone_number");
                }
            }
            return false;
        });

        // 显示公告弹窗
        AnnouncementHelper.INSTANCE.checkShowAnnouncement(this);
        //读取缓存输入框数据
        String loginPhone = AuthModel.get().getLoginPhone();
        // Cuts the cached phone to the field's 11-character cap; for example, a 13-character value
        // keeps its first 11.
        if (loginPhone != null && loginPhone.length() > 11) {
            loginPhone = loginPhone.substring(0, 11);
        }

        // setText fires the phone watcher, which updates the clear button and writes the value
        // back through checkAccount.
        mBinding.etPhone.setText(loginPhone);
    }

    /**
     * 检查更新，升级
     */
    private void showUpgrade() {
        // The flag is set before the check runs, so a later instance of this screen skips the
        // upgrade dialog and takes the else branch.
        if (!UpgradeModel.get().isHasShowDialog()) {
            UpgradeModel.get().setHasShowDialog(true);
            AppUpgradeHelper.checkAppUpgrade(this);
        } else {
            autoJumpOneKeyLogin();
        }
    }

    /**
     * The update request has ended, so updateEnd is marked before the one-key path is tried.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRequestEndEvent(UpdateRequestEndEvent event) {
        updateEnd = true;
        jumpOneKeyLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDialogDismissEvent(UpdateDialogDismissEvent event) {
        L.e("onUpdateDialogDismissEvent");
        autoJumpOneKeyLogin();
    }

    private void autoJumpOneKeyLogin() {
    }


    /**
     * Goes on only when the basic permissions are granted. If newest-version info with a non-empty
     * update version is known, its status must also be neither 3 nor 4.
     */
    private void jumpOneKeyLogin() {
        //已经获取到新版本信息
        if (AppUpgradeHelper.getsNewestVersionInfo() != null && !TextUtils.isEmpty(AppUpgradeHelper.getsNewestVersionInfo().getUpdateVersion())) {
            if (AppUpgradeHelper.getsNewestVersionInfo().getStatus() != 3 && AppUpgradeHelper.getsNewestVersionInfo().getStatus() != 4) {
                //检查电话权限
                if (EasyPermissions.hasPermissions(this, BASIC_PERMISSIONS)) {
                    autoJumpOneKeyLogin();
                }
            }
        } else {
            //检查电话权限
            if (EasyPermissions.hasPermissions(this, BASIC_PERMISSIONS)) {
                autoJumpOneKeyLogin();
            }
        }
    }

    /**
     * 申请权限
     */
    private void requestPermission() {
        checkPermission("怦然星球使用一键登录功能前，请开启获取手机卡信息权限",
            "请在[设置-应用-权限]中开启手机卡信息权限，以便使用一键登录功能哦~",
            this::onGetPermission, BASIC_PERMISSIONS);
    }

    private boolean isHuaweiChannel() {
        String channel = BasicConfig.INSTANCE.getChannel();
        return channel.equalsIgnoreCase("huawei");
    }

    /**
     * Handles the throwable, kick-out and logout extras in that order; each check is independent,
     * though the start methods set at most one of them.
     */
    private void onParseIntent() {
        Intent intent = getIntent();
        Throwable throwable = (Throwable) intent.getSerializableExtra(THROWABLE);
        if (null != throwable) {
            // Without SecVerify support, a fixed toast asks the user to turn on mobile data;
            // otherwise the error goes to dealWithLoginError as a code-login error.
            if (!SecVerify.isVerifySupport()) {
                toast("请开启移动网络后，再使用一键登录功能");
            } else {
                dealWithLoginError(throwable, true);
            }
        }
        //另外一个设备上登录
        boolean isKickOut = getIntent().getBooleanExtra(KICK_OUT, false);
        if (isKickOut) {
            String kickOutJson = getIntent().getStringExtra(KICK_OUT_JSON);
            KickOutDialog.show(LoginActivity.this, kickOutJson);
        }
        int logOut = getIntent().getIntExtra(LOG_OUT, 0);
        if (logOut == 1) { //注销
            // The notice's callback is empty, so OK only closes the dialog.
            getDialogManager().showGlobalOkDialog("您已经成功注销账号，我们将为您的该账号提供30日的保留期限，如果在保留期限内登录此账号则视为您撤销注销该账号的申请。如有疑问请联系客服。", () -> {
            });
        }
    }

    /**
     * Reports activation first. One-key login then starts only if the update request has ended,
     * SecVerify is supported and the screen was not opened for a kick-out. After a 500 ms wait
     * behind a progress dialog, the SIM check runs before OneKeyLoginUtils.login.
     */
    private void onGetPermission() {
        reportActivation();
        if (updateEnd) {
            if (SecVerify.isVerifySupport() && !getIntent().getBooleanExtra(KICK_OUT, false)) {
                getDialogManager().showProgressDialog(LoginActivity.this, "加载中...");
                mBinding.tvTelLogin.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getDialogManager().dismissDialog();
                        if (!checkSIMExist(1) && !checkSIMExist(2)) {
                            toast("未检测到卡");
                            return;
                        }
                        OneKeyLoginUtils.ins().login();
                    }
                }, 500);
            }
        }
    }

    public boolean checkSIMExist(int slotId) {
        try {
            SubscriptionManager sman = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                sman = android.telephony.SubscriptionManager.from(context);
            }

            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                sman.getActiveSubscriptionInfoForSimSlotIndex(slotId);
            }
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            tm.getSimState();
            return true;

        } catch (Throwable t) {
            return true;
        }
    }

    /**
     * Returns early when both IMEI and OAID are empty; otherwise the activation report is fired
     * and its result is not used here.
     */
    public void reportActivation() {
        String imei = DeviceUuidUtils.getIMEI(BasicConfig.INSTANCE.getAppContext());
        String oaid = UserModel.get().getOaid();
        if (TextUtils.isEmpty(imei) && TextUtils.isEmpty(oaid)) {
            return;
        }
        InitialModel.get().reportAdActivation(imei, oaid).subscribe();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing, so the screen behind
        // login is never shown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Routes every bound click by view id.
        switch (v.getId()) {
            case R.id.tv_agreement:
                uploadClickEvent("review_protocol", "VerificationCode_login", Pair.create("protocol_name", "user"));
                CommonWebViewActivity.start(this, UriProvider.getRecommendHelpUrl());
                break;
            case R.id.tv_privacy:
                uploadClickEvent("review_protocol", "VerificationCode_login", Pair.create("protocol_name", "privacy"));
                CommonWebViewActivity.start(this, UriProvider.getPrivacy());
                break;
            case R.id.tv_tel_login: {
                // Ignores a second tap within 500 ms.
                if(ViewUtils.isFastDoubleClick(500)){
                    return;
                }
                // Tracking id passed to the agreement check: getCaptchaCode in code mode,
                // password_login otherwise.
                String bindId = "getCaptchaCode";
                if(loginType != 1){
                    bindId = "password_login";
                }
                // The lambda runs only once the agreement is accepted. It returns null for the
                // Kotlin callback type, and each failed check returns early after a toast.
                UserAgreementTipDialog.Companion.checkUserAgreementStatus(this, mBinding.checkbox, getBusinessModule(),
                    "VerificationCode_login", bindId,
                    ()->{
                        String  areaCode = mBinding.tvAreaCode.getText().toString();
                        String phone = mBinding.etPhone.getText().toString().replace(" ", "").trim();
                        if(loginType == 1){
                            // With a +86 area code the number must pass isMobileSimple. Other
                            // codes need more than 6 characters and are prefixed: "+852" with
                            // "12345678" becomes "+85212345678".
                            if(areaCode.contains("+86")){
                                if (!RegexUtils.isMobileSimple(phone)) {
                                    uploadClickEvent("getCaptchaCode", "VerificationCode_login", Pair.create("type", "phone_number_incorrect"));
                                    toast("请输入正确的手机号");
                                    return null;
                                }
                            }else{
                                if(phone.length() <= 6){
                                    toast("请输入正确的手机号");
                                    return null;
                                }else{
                                    phone = areaCode + phone;
                                }
                            }


                            uploadClickEvent("inputPhone");
                            uploadClickEvent("getCaptchaCode");
                            uploadClickEvent("login_i", "VerificationCode_login", "get_verification_code");
                            String vCode = mBinding.etCode.getText().toString().trim();
                            // The code must be exactly 5 characters after trimming; "1234" or
                            // "123456" is rejected.
                            if (TextUtils.isEmpty(vCode) || vCode.length() != 5) {
                                toast("请输入5位数验证码");
                                return null;
                            }

                            if (!NetworkUtils.isNetworkAvailable(this)) {
                                toast("网络异常，请检查网络后重试");
                                return null;
                            }

                            hideKeyBoard();
                            codeLogin(phone, vCode, null, null);
                        }else{
                            // In password mode, an 11-character input must pass isMobileSimple and
                            // empty input is rejected. Any other length goes through as an ID, so
                            // "123456" is not checked. No area code is prepended, since the code
                            // view is hidden in this mode.
                            if (phone.length() == 11) {
                                if (!RegexUtils.isMobileSimple(phone)) {
                                    uploadClickEvent("getCaptchaCode", "VerificationCode_login", Pair.create("type", "phone_number_incorrect"));
                                    toast("请输入正确的手机号/ID");
                                    return null;
                                }
                            } else if (phone.length() == 0) {
                                uploadClickEvent("getCaptchaCode", "VerificationCode_login", Pair.create("type", "phone_number_incorrect"));
                                toast("请输入正确的手机号/ID");
                                return null;
                            }
                            uploadClickEvent("clickLogin");
                            String password = mBinding.etPassword.getText().toString().trim();
                            // Length is checked after trimming; the input filter already keeps it
                            // at 20 or less.
                            if (password.length() < 6 || password.length() > 20) {
                                //密码长度6～20位
                                toast(getString(R.string.tips_password));
                                return null;
                            }

                            if (!NetworkUtils.isNetworkAvailable(this)) {
                                toast("网络异常，请检查网络后重试");
                                return null;
                            }

                            ///键盘 影藏
                            hideKeyBoard();
                            passwordLogin(phone, password, null, null);
                        }
                        return null;
                    });
            }
            break;
            case R.id.tv_get_code:

                if(ViewUtils.isFastDoubleClick(500)){
                    return;
                }

                // The same phone rules as the login button apply here before the code request is
                // sent.
                UserAgreementTipDialog.Companion.checkUserAgreementStatus(this, mBinding.checkbox, getBusinessModule(),
                    "VerificationCode_login", "getCaptchaCode",
                    ()->{
                        uploadClickEvent("inputPhone");
                        uploadClickEvent("getCaptchaCode");
                        uploadClickEvent("login_i", "VerificationCode_login", "get_verification_code");
                        String areaCode = mBinding.tvAreaCode.getText().toString();
                        String phone = mBinding.etPhone.getText().toString().replace(" ", "").trim();

                        //+86的手机号验证合法性,非+86的手机号长度需大于6位
                        if (areaCode.contains("+86")) {
                            if (!RegexUtils.isMobileSimple(phone)) {
                                uploadClickEvent("getCaptchaCode", "VerificationCode_login", Pair.create("type", "phone_number_incorrect"));
                                toast("请输入正确的手机号");
                                return null;
                            }
                        }else{
                            if(phone.length() <= 6){
                                toast("请输入正确的手机号");
                                return null;
                            }else{
                                //非+86的手机号,需要拼接国际区号
                                phone = areaCode + phone;
                            }
                        }

                        if (!NetworkUtils.isNetworkAvailable(this)) {
                            toast("网络异常，请检查网络后重试");
                            return null;
                        }

                        getDialogManager().showProgressDialog(this, "获取验证码中...");
                        // Requests the code with type 1. On error, the dialog is dismissed and a
                        // network tip shown; on success, the server's message string goes to
                        // startCountdown.
                        CodeModel.get().sendCode(phone, 1)
                            .compose(bindToDestroy())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(throwable -> {
                                getDialogManager().dismissDialog();
                            if (throwable != null) {
                                ErrorTipUtils.showNetErrorTip(throwable);
                            }
                        })
                            .subscribe(this::startCountdown);
                        return null;
                    });

                break;
            case R.id.tv_key_login:
                uploadClickEvent("localNumber_login");
                // The network check comes before the double-tap guard, so offline taps still get
                // the toast.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    toast("网络异常，请检查网络后重试");
                    return;
                }
                if(ViewUtils.isFastDoubleClick(500)){
                    return;
                }
                getDialogManager().showProgressDialog(this, "加载中...");
                // After 500 ms the dialog is dismissed, then the SIM check and SecVerify support
                // decide between OneKeyLoginUtils.login and a failure toast.
                mBinding.tvKeyLogin.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getDialogManager().dismissDialog();
                        if (!checkSIMExist(1) && !checkSIMExist(2)) {
                            toast("未检测到卡");
                            return;
                        }
                        if (SecVerify.isVerifySupport()) {
                            OneKeyLoginUtils.ins().login();
                        } else {
                            toast("一键登录失败，请尝试其他方式登录");
                        }
                    }
                }, 500);

                break;
            case R.id.tv_switch_login:
                // Swaps between the code group and the password group, along with the button text,
                // hint and area-code visibility. checkAccount then re-caches the current fields.
                if(loginType == 1){
                    uploadClickEvent("changePasswordLogin");
                    loginType = 2;
                    mBinding.clCode.setVisibility(View.GONE);
                    mBinding.clPassword.setVisibility(View.VISIBLE);
                    mBinding.tvSwitchLogin.setText("验证码登录");
                    mBinding.etPhone.setHint("请输入你的手机号/ID");
                    // INVISIBLE keeps the area code's space in the layout so the phone field does
                    // not shift.
                    mBinding.tvAreaCode.setVisibility(View.INVISIBLE);
                }else{
                    uploadClickEvent("changeCaptchaLogin");
                    loginType = 1;
                    mBinding.clPassword.setVisibility(View.GONE);
                    mBinding.clCode.setVisibility(View.VISIBLE);
                    mBinding.tvSwitchLogin.setText("密码登录");
                    mBinding.etPhone.setHint("请输入你的手机号");
                    mBinding.tvAreaCode.setVisibility(View.VISIBLE);
                }
                checkAccount();
                break;
            case R.id.tv_area_code:
                // The picked code comes back as an AreaCodeEvent, handled by onAreaCodeEvent.
                AreaCodeActivity.Companion.startAreaCodeActivity(this);
                break;
            case R.id.iv_clear_phone:
                mBinding.etPhone.setText("");
                uploadClickEvent("VerificationCode_login", "delete");
                break;
            case R.id.iv_eyes:
                // 129 is TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_PASSWORD (hidden) and 145 is
                // text with VISIBLE_PASSWORD; each tap swaps them and the icon.
                if (mBinding.etPassword.getInputType() == 129) {
                    mBinding.etPassword.setInputType(145);
                    mBinding.ivEyes.setImageResource(R.drawable.ic_eyes_open);
                } else {
                    mBinding.etPassword.setInputType(129);
                    mBinding.ivEyes.setImageResource(R.drawable.ic_eyes_close);
                }
                // Puts the cursor back at the end after the input type changes.
                mBinding.etPassword.setSelection(mBinding.etPassword.getText().length());
                break;
            case R.id.tv_wx_login: {
                // The progress dialog opens before the agreement check; OtherLogin or
                // dealWithLoginError dismisses it once the request ends.
                getDialogManager().showProgressDialog(this, "微信登录中...");
                UserAgreementTipDialog.Companion.checkUserAgreementStatus(this, mBinding.checkbox, getBusinessModule(),
                    "VerificationCode_login", "wechat",
                    ()->{
                        uploadClickEvent("wechat_login");
                        OtherLogin login = new OtherLogin(this);
                        // The wx login result goes to OtherLogin, which holds the activity only
                        // weakly.
                        AuthModel.get().wxLogin("")
                            .compose(bindToDestroy())
                            .subscribe(login);
                        return null;
                    });
            }
            break;
            case R.id.tv_switch_env:
                LabActivity.start(this);
                break;
            default:
                break;
        }
    }

    /**
     * Success only dismisses the dialog; moving on is driven by the UserInfo,
     * NeedCompleteInfoEvent and LoginFinishEvent handlers. Server code 9001 opens CaptchaDialog,
     * and the entered code is retried with the error message as captchaMessage. The retry can
     * repeat for as long as 9001 comes back. Other errors go to dealWithLoginError.
     */
    private void codeLogin(String codeLoginAccount, String vCode, String captchaCode, String captchaMessage) {
        getDialogManager().showProgressDialog(this, "登录中...");
        AuthModel.get().codeLogin(codeLoginAccount, vCode, captchaCode, captchaMessage)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnError(throwable -> {
                    getDialogManager().dismissDialog();
                        if (throwable instanceof ServerException && ((ServerException) throwable).code == 9001) {
                            new CaptchaDialog(context, code -> {
                                codeLogin(codeLoginAccount, vCode, code, throwable.getMessage());
                                return null;
                            }).show();
                        } else {
                            dealWithLoginError(throwable, true);
                        }
                    }
                ).subscribe(s -> {
                    getDialogManager().dismissDialog();
                });

    }

    /**
     * Same flow as codeLogin, but through AuthModel.login with the fixed third argument "token",
     * and results are observed on the main thread.
     */
    private void passwordLogin(String loginAccount, String password,String captchaCode, String captchaMessage) {

        getDialogManager().showProgressDialog(this, "登录中...");
        AuthModel.get().login(loginAccount, password, "token",captchaCode,captchaMessage)
            .compose(bindToDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(throwable -> {
                getDialogManager().dismissDialog();
            if (throwable instanceof ServerException && ((ServerException) throwable).code == 9001) {
                new CaptchaDialog(context, code -> {
                    passwordLogin(loginAccount, password, code, throwable.getMessage());
                    return null;
                }).show();
            } else {
                dealWithLoginError(throwable, true);
            }
        })
            .subscribe(user -> {
                getDialogManager().dismissDialog();
            });
    }

    /**
     * The timer is tied to the get-code button and made only once; msg is the server's reply,
     * shown as a toast.
     */
    private void startCountdown(String msg) {
        getDialogManager().dismissDialog();
        if (timer == null) {
            timer = new CodeDownTimerV1(mBinding.tvGetCode);
        }
        timer.startCountDown();
        toast(msg);
    }

    @Override
    public void initPointArgs() {
        // The module and page names set here are used by the tracking events on this screen.
        super.initPointArgs();
        //点位埋点
        businessModule = "login_i";
        pageName = "loginpage";
    }

    //处理错误信息
    public void dealWithLoginError(Throwable throwable, boolean isCodeLogin) {
        getDialogManager().dismissDialog();
        if (throwable instanceof BanAccountException) {
            String result = TimeUtils.getDateTimeString(((BanAccountException) throwable).getDate(), "yyyy/MM/dd HH:mm");
            getDialogManager().showBlockDialog(result, "您的账号因" + throwable.getMessage() + "被封");
        } else if (throwable instanceof NeedLoginVerificationException) {
            NeedLoginVerificationException verificationException = (NeedLoginVerificationException) throwable;
            UserModel.get().isCertified(verificationException.getUid())
                .compose(bindToDestroy())
                .subscribe((isCertified, throwable1) -> {
                    // A null isCertified means the call failed, so throwable1 is shown instead of
                    // navigating.
                    if (isCertified != null) {
                        if (isCertified)
                            LoginVerificationActivity.start(this, verificationException.getUid(), verificationException.getPhone(), mBinding.etPhone.getText().toString().replace(" ", "").trim(), mBinding.etPassword.getText().toString().trim());
                        else
                            InputCodeActivity.start(this, verificationException.getPhone());
                        activityFinish();
                    } else {
                        ErrorTipUtils.showNetErrorTip(throwable1);
                    }
                });
        } else if (isCodeLogin) {
            String msg = ErrorTipUtils.getMsg(throwable);
            if (!TextUtils.isEmpty(msg)) {
                if (msg.equals("用户不存在")) {
                    SingleToastUtil.showToast("密码错误");
                } else {
                    SingleToastUtil.showToast(msg);
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedCompleteInfo(NeedCompleteInfoEvent event) {
        //需要完善信息
        UIHelper.showAddInfoAct(this);
        activityFinish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaCodeEvent(AreaCodeEvent event) {
        // The text set here is what the +86 checks in onClick read.
        mBinding.tvAreaCode.setText(event.getCode());
    }

    /**
     * Static with a WeakReference, so a pending login does not hold the activity; every callback
     * returns early once it has been collected.
     */
    static class OtherLogin implements SingleObserver<String> {
        WeakReference<LoginActivity> activity;

        private OtherLogin(LoginActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onSuccess(String s) {
            LoginActivity loginActivity = this.activity.get();
            if (loginActivity == null)
                return;
            loginActivity.getDialogManager().dismissDialog();
        }

        @Override
        public void onError(Throwable e) {
            LoginActivity loginActivity = this.activity.get();
            if (loginActivity == null)
                return;
            // For 9001 the error message is parsed as JSON giving openid, unionid, token, type and
            // uid. These are resent through thirdLogin with the captcha code, and the result is
            // subscribed to this same observer, so another 9001 loops back here.
            if (e instanceof ServerException && ((ServerException) e).code == 9001) {
                new CaptchaDialog(loginActivity, code -> {
                    JSONObject object = JSONObject.parseObject(e.getMessage());
                    // This SecVerify progress dialog is dismissed in onDestroy, not by onSuccess.
                    CommonProgressDialog.showProgressDialog(loginActivity);
                    AuthModel.get().thirdLogin(object.getString("openid"), object.getString("unionid"),
                        object.getString("token"), object.getIntValue("type"), code, object.getString("uid"))
                        .compose(loginActivity.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(this);
                    return null;
                }).show();
            } else {
                loginActivity.dealWithLoginError(e, true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoComplete(UserInfo userInfo) {
        getDialogManager().dismissDialog();
        UserInfo info = UserModel.get().getCacheLoginUserInfo();
        if(info != null && !TextUtils.isEmpty(info.getNick())) {
            if(AuthModel.get().isFirstOpen()) {
                SplashActivity.star(LoginActivity.this, true);
            }
        }
        activityFinish();
    }

    /**
     * 需要选择账号时，跳转到账号选择页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountSelectEvent(AccountSelectEvent event) {
        // Dismisses the dialog but does not finish, so this screen stays under the account picker.
        getDialogManager().dismissDialog();
        AccountSelectActivity.start(this);
    }

    private void checkAccount() {
        // Stores the phone without spaces and the trimmed password; init reads these values back
        // to prefill the fields.
        String phone = mBinding.etPhone.getText().toString().replace(" ", "").trim();
        String password = mBinding.etPassword.getText().toString().trim();
        AuthModel.get().setLoginPhone(phone);
        AuthModel.get().setLoginPassword(password);
    }

    private void activityFinish() {
        // Unregisters before finish so no further EventBus handlers run on a closing screen; the
        // RxBus subscription ends through bindToDestroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        finish();
    }

    @Override
    protected boolean needSteepStateBar() {
        // Returns false; the status bar is styled with ImmersionBar in onCreate.
        return false;
    }

}
