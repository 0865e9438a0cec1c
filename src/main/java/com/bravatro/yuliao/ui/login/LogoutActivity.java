/*
 * Shows the account-deletion notice in a WebView with a JavaScript bridge and lets the user
 * continue only after ticking the acknowledgement box. Continuing fetches the current user and
 * opens LogoutApplyActivity when a phone is bound, or offers BinderPhoneActivity otherwise. A
 * LogoutFinishEvent on RxBus closes the screen.
 */
package com.bravatro.yuliao.ui.login;

import android.content.Intent;
import android.view.View;

import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.LogoutFinishEvent;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.hitmonster.HitMonsterUtils;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivityLogoutBinding;
import com.bravatro.yuliao.ui.webview.JSInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 账户注销说明页面
 */
@ActLayoutRes(R.layout.activity_logout)
public class LogoutActivity extends BaseVmActivity<ActivityLogoutBinding, BaseViewModel> {

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initNewTitleBar("账号注销", true, false);
        mBinding.setClick(this);
        HitMonsterUtils.webViewSetting(mBinding.webView);
        JSInterface jsInterface = new JSInterface(this, mBinding.webView, getSupportFragmentManager());
        // The bridge is added before loadUrl so the notice page can reach it as "androidJsObj"
        // from its first script.
        mBinding.webView.addJavascriptInterface(jsInterface, "androidJsObj");
        mBinding.webView.loadUrl(UriProvider.logoutNotice());
        // The off button follows the checkbox, enabled only while it is ticked.
        mBinding.cbKnow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mBinding.tvOff.setEnabled(true);
            } else {
                mBinding.tvOff.setEnabled(false);
            }
        });
        // When a LogoutFinishEvent is posted, this screen closes too, even though
        // LogoutApplyActivity was started above it.
        RxBus.get().toFlowable(LogoutFinishEvent.class)
                .compose(this.bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(logoutFinishEvent -> {
                    finish();
                });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_off:
                // Fetches the user info and maps it to isBindPhone; errors are only printed, so a
                // failed fetch opens neither the apply screen nor the bind dialog.
                UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                        .compose(this.bindToDestroy())
                        .map(UserInfo::isBindPhone)
                        .doOnError(Throwable::printStackTrace)
                        .subscribe(bind -> {
                            if (bind) {
                                Intent intent = new Intent(this, LogoutApplyActivity.class);
                                startActivity(intent);
                            } else {
                                showBindPhoneDialog();
                            }
                        });

                break;
        }
    }

    private void showBindPhoneDialog() {
        // Only the confirm button has an action; cancel just closes the dialog.
        getDialogManager().showOkCancelDialog("注销账号，需先绑定手机号", "去绑定", "取消",
                () -> startActivity(new Intent(LogoutActivity.this, BinderPhoneActivity.class)));
    }
}
