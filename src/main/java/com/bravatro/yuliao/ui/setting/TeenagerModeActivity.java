/*
 * Teenager mode screen. onResume sets the on or off label and button text from the cached login
 * user's securityMode, where 1 means on. Tapping the button fetches teenager-mode user info, loads
 * the avatar, and opens the password screen either through the result launcher or through a plain
 * start, depending on certification, adulthood and the current mode. A RESULT_OK from a screen
 * opened through the launcher closes this activity.
 */
package com.bravatro.yuliao.ui.setting;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.LogUtils;
import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivityTeenagerModeBinding;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;

/**
 * 青少年模式界面
 **/
@ActLayoutRes(R.layout.activity_teenager_mode)
public class TeenagerModeActivity extends BaseVmActivity<ActivityTeenagerModeBinding, BaseViewModel> {
    @Override
    protected void init() {
        initNewTitleBar("青少年模式", true, false);
        mBinding.tvOpen.setOnClickListener(v -> {
            LogUtils.d("调用接口判断");
            // Uncertified users, and certified adults with the mode on, go through
            // activityLauncher. Certified minors with the mode on only get a toast. Certified
            // users with the mode off use a plain start, so that screen's result does not close
            // this one.
            UserModel.get().getUserInfoTeenagerMode(AuthModel.get().getCurrentUid())
                    .compose(bindToDestroy())
                    .subscribe(info -> {
                        ImageLoadUtils.loadAvatar(this, info.getAvatar(), mBinding.image, true);
                        if (info.isCertified()) {
                            boolean isAdult = info.isAdult();
                            if (info.getSecurityMode() == 1) {
                                if (isAdult) {
                                    activityLauncher.launch(new Intent(this, TeenagerPwdActivity.class));
                                } else {
                                    SingleToastUtil.showToast("未成年人不可关闭青少年模式哦~");
                                }

                            } else {
                                start(TeenagerPwdActivity.class);
                            }

                        } else {
                            activityLauncher.launch(new Intent(this, TeenagerPwdActivity.class));
                        }
                    });


        });
        mBinding.tvShengming.setOnClickListener(v -> {
            CommonWebViewActivity.start(this, UriProvider.getTeenagerRealNamePage());
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing is updated when no login user is cached, so the layout's default text stays.
        if (UserModel.get().getCacheLoginUserInfo() == null)
            return;
        if (UserModel.get().getCacheLoginUserInfo().getSecurityMode() == 1) {
            mBinding.tvText.setTextColor(getResources().getColor(R.color.appColor));
            mBinding.tvText.setText("青少年模式-已开启");
            mBinding.tvOpen.setText("关闭青少年模式");
        } else {
            mBinding.tvText.setText("青少年模式-未开启");
            mBinding.tvText.setTextColor(getResources().getColor(R.color.color_262626_transparent_65));
            mBinding.tvOpen.setText("开启青少年模式");
        }
    }

    /**
     * Registered as a field initializer so that the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Any other result code, such as a cancel, leaves this screen open.
            if (result.getResultCode() == Activity.RESULT_OK) {
                //返回成功后关闭页面
                finish();
            }
        }
    });

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }
}
