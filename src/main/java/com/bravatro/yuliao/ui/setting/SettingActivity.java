/*
 * Settings screen whose layout is bound through data binding, with every row tap routed through
 * the single onClick switch to another screen or an action. Each onResume first sets row
 * visibility from cached state, then fetches fresh user info zipped with certification status and
 * uses the pair to set the authentication row's text, hint and red dot, and the account dot. The
 * activity finishes itself when a logout-finished event arrives on RxBus or an account-switch
 * event arrives on EventBus. The EventBus registration made in onCreate is released in onDestroy.
 */
package com.bravatro.yuliao.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.BasicConfig;
import com.tencent.mmkv.MMKV;
import com.pelridor.erban.upgrade.AppUpdateDialog;
import com.pelridor.erban.upgrade.model.UpgradeModel;
import com.bravatro.xchat_android_core.PreferencesUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.NewestVersionInfo;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.CertificationStatusInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.LogoutFinishEvent;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.databinding.ActivitySettingBinding;
import com.bravatro.yuliao.ui.im.avtivity.BlackListManageActivity;
import com.bravatro.yuliao.ui.login.LogoutActivity;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;
import com.bravatro.yuliao.ui.user.AboutActivity;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.webview.JSInterface;
import com.bravatro.yuliao.user.activity.AccountManagerActivity;
import com.bravatro.yuliao.user.event.AccountManagerSwitchEvent;
import com.bravatro.yuliao.utils.UserUtils;
import com.bravatro.yuliao.utils.net.ErrorConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {

    private TitleBar mTitleBar;

    /**
     * Logged-in user. initView fills it from the login cache when it is null, and onResume
     * replaces it with the fresh network copy.
     */
    private UserInfo userInfo;
    /**
     * Multi-account switch copied from the cached init info. It keeps its previous value, 0 at
     * first, when that info is not cached.
     */
    private int mMultiAccount;

    private ActivitySettingBinding settingBinding;

    /**
     * Set together with userInfo from the zipped request in onResume.
     */
    private CertificationStatusInfo certificationStatusInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // Passes this activity to the layout as its click handler, so taps on bound rows reach
        // onClick below.
        settingBinding.setClick(this);
        initNewTitleBar("设置", true, false);
        // Must stay paired with the unregister in onDestroy, or the subscriber would outlive the
        // screen.
        EventBus.getDefault().register(this);

        // bindToDestroy ends this subscription with the activity, and finish is called on the main
        // thread.
        RxBus.get().toFlowable(LogoutFinishEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(logoutFinishEvent -> finish());

        initSimulatorFluencyMode();
    }

    private void initSimulatorFluencyMode() {
        // The fluency-mode row stays visible only when running on an emulator.
        if (!AuthModel.get().isEmulator()) {
            settingBinding.tvSimulatorFluencyMode.setVisibility(View.GONE);
        }
    }

    @Override
    public void initPointArgs() {
        businessModule = "m_business";
        pageName = "set_up";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView runs first with cached data so the rows are correct at once. It runs again once
        // the network result arrives.
        initView();
        initData();
        // zipWith emits only when both the forced user-info fetch and the certification request
        // succeed. A failure in either one reaches the err branch instead.
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid(), true)
                .zipWith(UserModel.get().getCertificationStatus(), new BiFunction<UserInfo, CertificationStatusInfo, Pair<UserInfo, CertificationStatusInfo>>() {

                    @Override
                    public Pair<UserInfo, CertificationStatusInfo> apply(UserInfo info, CertificationStatusInfo certificationInfo) {
                        return Pair.create(info, certificationInfo);
                    }
                })
                .compose(bindToLifecycle())
                .subscribe((BiConsumer<Pair<UserInfo, CertificationStatusInfo>, Throwable>) (infoPair, err) -> {
                    // On error the screen keeps the state set from the cache.
                    if (err != null) {
                        return;
                    }
                    userInfo = infoPair.first;
                    certificationStatusInfo = infoPair.second;
                    // Runs again with the fresh userInfo so that account-manager visibility
                    // follows the network copy.
                    initView();
                    // Checks run in order and the first match wins. Missing app gear, then missing
                    // WeChat gear, then a charge device each show the face-verification hint with
                    // a red dot. Otherwise a verified user gets the certified text with no dot,
                    // and anyone else gets the uncertified text. For example, app gear true,
                    // WeChat gear true, charge device false and verify user true gives the
                    // certified text.
                    if (!infoPair.second.isAppGear()) {
                        settingBinding.tvAuth.setHint("为保障资金安全，需进行人脸验证");
                        settingBinding.tvAuth.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.shape_red_point, 0);
                    } else if (!infoPair.second.isWxGear()) {
                        settingBinding.tvAuth.setHint("为保障资金安全，需进行人脸验证");
                        settingBinding.tvAuth.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.shape_red_point, 0);
                    } else if (infoPair.second.isChargeDevice()) {
                        settingBinding.tvAuth.setHint("为保障资金安全，需进行人脸验证");
                        settingBinding.tvAuth.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.shape_red_point, 0);
                    } else if (infoPair.second.isVerifyUser()) {
                        settingBinding.tvAuth.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        settingBinding.tvAuth.setText("已认证");
                    } else {
                        settingBinding.tvAuth.setText("未认证");
                        settingBinding.tvAuth.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    // The account dot reads the cached login user, not infoPair.first. It is
                    // hidden only when both the login password and the payment password are bound,
                    // and it is left unchanged when the cache is empty.
                    UserInfo infoUser=  UserModel.get().getCacheLoginUserInfo();
                    if(infoUser!=null){
                        if(infoUser.isBindPasswd()&&infoUser.isBindPaymentPwd()){
                            settingBinding.viewAccountDot.setVisibility(View.GONE);
                        }else {
                            settingBinding.viewAccountDot.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void initData() {
        // The label is V followed by the local version name, so 1.2.3 becomes V1.2.3.
        settingBinding.versions.setText(String.format("V%s", BasicConfig.getLocalVersionName(getApplicationContext())));
        // The state is read from the MMKV key open_personality, defaulting to false. The listener
        // is attached after setChecked, so restoring the state does not write back; after that,
        // each toggle is stored under the same key.
        settingBinding.switchPersonality.setChecked(MMKV.defaultMMKV().getBoolean("open_personality", false));
        settingBinding.switchPersonality.setOnCheckedChangeListener((buttonView, isChecked) -> MMKV.defaultMMKV().encode("open_personality", isChecked));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rly_update:
                startActivity(new Intent(getApplicationContext(), AboutActivity.class));
                break;
            case R.id.rly_check:
                UpgradeModel.get().checkUpgrade()
                        .compose(bindToDestroy())
                        .subscribe(new Consumer<NewestVersionInfo>() {
                            @Override
                            public void accept(NewestVersionInfo info) {
                                // An empty update version means no newer build exists.
                                if (TextUtils.isEmpty(info.getUpdateVersion())) {
                                    toast("已是最新版本");
                                    uploadClickEvent("current_version_2");
                                } else if (info.getStatus() == 1 || info.getStatus() == 3 || info.getStatus() == 4) {
                                    // Skips the dialog when the activity cannot host one at this
                                    // moment.
                                    if (!ActivityUtils.isCanShowAppCompatDialog(SettingActivity.this)) {
                                        uploadClickEvent("current_version_2");
                                        return;
                                    }
                                    AppUpdateDialog updateDialog = new AppUpdateDialog();
                                    updateDialog.setNewestVersionInfo(info);
                                    updateDialog.show(getSupportFragmentManager());
                                    // Records in UpgradeModel that the dialog has been shown.
                                    UpgradeModel.get().setHasShowDialog(true);
                                }
                            }
                        }, new ErrorConsumer(true));
                // This tracking call runs as soon as the check is subscribed, before its result
                // arrives.
                uploadClickEvent("current_version_2");
                break;
            case R.id.rly_invitation_code:
                startActivity(new Intent(this, InvitationCodeActivity.class));
                break;
            case R.id.rly_help:
                HelpActivity.start(this);
                break;
            case R.id.rly_clear:
                JSInterface.clearCache(this);
                toast("清除成功");
                break;
            case R.id.rly_logout:
                startActivity(new Intent(getApplicationContext(), LogoutActivity.class));
                uploadClickEvent("cancel_account");
                break;
            case R.id.rl_login_out:
                // Starts the logout request and closes the screen at once without waiting for the
                // result. The first-QQ preference flag is reset to true.
                AuthModel.get().logout().subscribe();
                PreferencesUtils.setFristQQ(true);
                finish();
                break;
            case R.id.vip_setting:
                VipPowerSettingActivity.start(this);
                break;
            case R.id.tv_black_manager:
                BlackListManageActivity.start(this);
                break;
            case R.id.rly_privacy_setting:
                PrivacySettingActivity.start(this);
                break;
            case R.id.rly_lab:
                startActivity(new Intent(getApplicationContext(), LabActivity.class));
                break;
            case R.id.rly_notify_setting:
                NotifySettingActivity.start(this);
                break;
            case R.id.rl_auth:
                // When isNeedBindPhone returns true, the authentication screen is not opened.
                if (UserUtils.isNeedBindPhone(this)) {
                    return;
                }
                RealNameAuthenticationActivity.Companion.start(context);
                break;
            case R.id.rly_sdk_list:
                CommonWebViewActivity.start(this, UriProvider.getSdkList());
                break;
            case R.id.tv_teenager_model:
                Intent intent = new Intent(this, TeenagerModeActivity.class);
                startActivity(intent);
                break;
            case R.id.rly_account_safe:
                AccountAndSafeActivity.start(this);
                break;
            case R.id.tv_simulator_fluency_mode:
                FluencyModeActivity.start(this);
                break;
            case R.id.rly_account_manager:
                AccountManagerActivity.start(this);
                break;
        }
    }

    private void initView() {
        // The lab row is hidden on every call.
        settingBinding.rlyLab.setVisibility(View.GONE);
        // Prefers the network copy set in onResume and falls back to the login cache. Without
        // either, no visibility is changed.
        if (userInfo == null) {
            userInfo = UserModel.get().getCacheLoginUserInfo();
        }
        if (userInfo == null) {
            return;
        }
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        if (initInfo != null) {
            mMultiAccount = initInfo.getMultiAccount();
        }
        // A multi-account value of 0 shows the account manager row only when accountType is above
        // 0, and a value of 1 always shows it. Any other value leaves the row as it was.
        if (mMultiAccount == 0) {
            if (userInfo.getAccountType() > 0) {
                settingBinding.rlyAccountManager.setVisibility(View.VISIBLE);
            } else {
                settingBinding.rlyAccountManager.setVisibility(View.GONE);
            }
        } else if (mMultiAccount == 1) {
            settingBinding.rlyAccountManager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any account switch closes the settings screen, and the event is delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountManagerSwitchEvent(AccountManagerSwitchEvent event) {
        finish();
    }
}
