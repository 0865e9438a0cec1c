/*
 * Lets the user appeal a forgotten teenager-mode password by getting a verification code and
 * passing an identity check. The phone number and identity info come from ForgetTeenagerPwdVm. The
 * commit button hands the real name and ID number to LivenessActivity. A RESULT_OK coming back is
 * passed on to this screen's caller before it closes.
 */
package com.bravatro.yuliao.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bravatro.erban.liveness.activity.LivenessActivity;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivityForgerTeenagerPwdBinding;
import com.bravatro.yuliao.ui.login.CodeDownTimer;
import com.bravatro.yuliao.ui.setting.viewmodel.ForgetTeenagerPwdVm;

@ActLayoutRes(R.layout.activity_forger_teenager_pwd)
public class ForgerTeenagerPwdActivity extends BaseVmActivity<ActivityForgerTeenagerPwdBinding, ForgetTeenagerPwdVm> {

    /**
     * Countdown on the get-code button; it is created only after a code is sent, so it may be
     * null.
     */
    private CodeDownTimer timer;

    @Override
    protected ForgetTeenagerPwdVm creatModel() {
        return new ForgetTeenagerPwdVm();
    }

    @Override
    protected void init() {
        mTitleBar.setTitleColor(getResources().getColor(R.color.color_262626));
        initTitleBar("忘记密码申诉");

        mBinding.tvGetCode.setOnClickListener(v -> {
            // The countdown starts only when the send succeeds: 60000 ms in 1000 ms steps, which
            // is 60 ticks.
            CodeModel.get().sendCode(getViewModel().phone.get(), 1).subscribe(r -> {
                timer = new CodeDownTimer(mBinding.tvGetCode, 60000, 1000);
                timer.start();
            });
        });

        mBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the view model holds the info, there is no name or ID number to pass to
                // the liveness check.
                if (getViewModel().getInfo() == null) {
                    toast("请等待数据加载完成");
                    return;
                }
                LivenessActivity.start(ForgerTeenagerPwdActivity.this, getViewModel().getInfo().getRealName()
                        , getViewModel().getInfo().getIdCardNum(), false);
            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling here stops the countdown from updating the button while the screen is not
        // visible.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with RESULT_OK counts as success, because the request code is not checked.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
