/*
 * Runs account cancellation by verification code. The cached login phone is shown, a code can be
 * requested for it, and the cancel button is enabled only while the code field holds text. Tapping
 * cancel opens a confirmation dialog. On confirm, the entered code goes to the server. On success,
 * a logout-finished event is posted on the bus, the auth session is logged out and the screen
 * closes.
 */
package com.bravatro.yuliao.ui.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.event.LogoutFinishEvent;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivityLogoutCodeBinding;
import com.bravatro.yuliao.ui.login.dialog.UserCancelConfirmDialog;

@ActLayoutRes(R.layout.activity_logout_code)
public class LogoutCodeActivity extends BaseVmActivity<ActivityLogoutCodeBinding, BaseViewModel> {

    /**
     * Replaced with a new instance on every successful code request, so each success starts a
     * fresh countdown on the get-code button.
     */
    private CodeDownTimerV2 timer;                                  // 计时器

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {

        //初始化标题栏
        initTitleBar("账号注销");

        mBinding.etPhone.setText(UserModel.get().getCacheLoginUserInfo().getPhone());

        //发送验证码
        mBinding.btnGetCode.setOnClickListener(view -> {

            // The code goes to the cached phone, not to the text in etPhone, so edits to that
            // field do not change where it is sent. Errors only show a network tip, and the
            // countdown starts only after a success.
            CodeModel.get().sendCode(UserModel.get().getCacheLoginUserInfo().getPhone(), 9)
                    .doOnError(throwable -> ErrorTipUtils.showNetErrorTip(throwable))
                    .subscribe(bytes -> {
                        // 60 * 1000 ms in total with 1000 ms ticks gives a 60-second countdown in
                        // 1-second steps.
                        if (timer != null) {
                            timer.cancel();
                        }
                        timer = new CodeDownTimerV2(mBinding.btnGetCode, 60 * 1000, 1000);
                        timer.start();

                        // The success payload itself is used as the toast text.
                        toast(bytes);
                    });

        });

        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s. Clearing the text disables the button again.
                mBinding.btnLogout.setEnabled(!TextUtils.isEmpty(mBinding.etCode.getText()));
            }
        });

        mBinding.btnLogout.setOnClickListener(view -> {

            // The watcher only runs after an edit, so before any typing the button's state comes
            // from the layout; this check covers a click in that state.
            if (TextUtils.isEmpty(mBinding.etCode.getText())) {
                toast("请输入验证码");
                return;
            }

            UserCancelConfirmDialog logoutDialog = new UserCancelConfirmDialog(this, () -> {
                // The code is read when the dialog is confirmed, not when the button was tapped.
                // Only a successful result runs the steps below, in order: post the event, log out
                // the auth session, then finish.
                UserModel.get().logout(mBinding.etCode.getText().toString())
                        .subscribe(aBoolean -> {
                            RxBus.get().post(new LogoutFinishEvent());
                            // Subscribed with no handlers, so its outcome is not observed here.
                            AuthModel.get().logout(1).subscribe();
                            finish();
                        });
            });
            logoutDialog.showDialog();

        });

    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
