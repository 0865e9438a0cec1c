/*
 * Lets a logged-in user reset their password with an SMS code sent to the phone of the cached
 * login user. onCreate binds the layout, sets up the title bar, shows the bound phone, and
 * registers this activity as the click handler and as the text watcher for the password, confirm
 * and code fields. Sending a code starts a 60-second CodeDownTimerV2 on the get-code button. The
 * modify button is enabled only while all three fields look filled, and a tap on it checks the
 * password locally before requestResetPsw is called. The timer is cancelled in onDestroy.
 */
package com.bravatro.yuliao.ui.login;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tordarel.utils.StringUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.utils.SpannableStringUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.SoftKeyBoardListener;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.databinding.ActivityForgetPswBinding;
import com.bravatro.yuliao.ui.setting.ModifyPwdActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForgetPswActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private ActivityForgetPswBinding forgetPswBinding;
    private IntEvaluator evaluator = new IntEvaluator();

    private ValueAnimator openValueAnimator;
    private ValueAnimator closeValueAnimator;

    private String errorStr;
    private TitleBar mTitleBar;
    /**
     * A new timer is created on each successful code send, and the current one is cancelled in
     * onDestroy.
     */
    private CodeDownTimerV2 timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        forgetPswBinding = DataBindingUtil.setContentView(this, R.layout.activity_forget_psw);
        initTitleBar();
        onFindViews();
        onSetListener();
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle(getString(R.string.login_pwd_forget));
        mTitleBar.setCommonBackgroundColor(0);
        mTitleBar.setDividerColor(0);
        mTitleBar.setLeftImageResource(R.drawable.arrow_left);
        mTitleBar.setLeftClickListener(view -> finish());
    }

    public void onFindViews() {

        // Only when the cached user has a phone number is the get-code button enabled, the number
        // shown with a +86 prefix, and the keyboard listener registered. Otherwise the layout's
        // defaults stay in place.
        if (UserModel.get().getCacheLoginUserInfo() != null
                && !TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getPhone())) {

            forgetPswBinding.btnGetCode.setEnabled(true);

            forgetPswBinding.tvPhone.setText(SpannableStringUtils.Companion.getBuilder("已绑定手机")
                    .append("  +86 " + UserModel.get().getCacheLoginUserInfo().getPhone())
                    .setForegroundColor(Color.parseColor("#FF262626"))
                    .setProportion(1.53f)
                    .create());

            // When the keyboard shows, claseAnim runs; when it hides, openAnim runs.
            SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    claseAnim();
                }

                @Override
                public void keyBoardHide(int height) {
                    openAnim();
                }
            });
        }

    }

    /**
     * The animator is created on first use and reused on later calls. Each call restarts its 300
     * ms run from 0 to 1.
     */
    private void claseAnim() {
        if (closeValueAnimator == null) {
            closeValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            closeValueAnimator.setDuration(300);
            closeValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float currentFloatScale = (float) valueAnimator.getAnimatedValue();
                }
            });
        }
        closeValueAnimator.start();
    }

    private void openAnim() {
        if (openValueAnimator == null) {
            openValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            openValueAnimator.setDuration(300);
            openValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float currentFloatScale = (float) valueAnimator.getAnimatedValue();
                }
            });
        }
        openValueAnimator.start();
    }

    public void onSetListener() {
        // The binding's click handler routes get-code and modify taps to onClick. One watcher on
        // all three fields keeps the modify button's state current.
        forgetPswBinding.setClick(this);
        forgetPswBinding.edPwd.getEditText().addTextChangedListener(this);

        forgetPswBinding.edSurePwd.getEditText().addTextChangedListener(this);
        forgetPswBinding.etCode.addTextChangedListener(this);
    }

    public void onSmsFail(String msg) {
        toast(msg);
    }

    /**
     * Called after the reset request succeeds; sets ModifyPwdActivity.isNeedFinish before closing
     * this screen.
     */
    public void onModifyPsw() {
        toast("重置密码成功！");
        ModifyPwdActivity.isNeedFinish = true;
        finish();
    }

    public void onModifyPswFail(String msg) {
        toast(msg);
    }

    public void onGetSMSCode(String msg) {
        toast(msg);
    }

    @Override
    public void onClick(View v) {
        // The phone number always comes from the cached login user, not from any input field.
        if (UserModel.get().getCacheLoginUserInfo() == null) {
            toast("手机号码不正确");
            return;
        }
        String phone = UserModel.get().getCacheLoginUserInfo().getPhone();
        switch (v.getId()) {
            case R.id.btn_get_code:
                // Only an 11-character number is sent.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    toast("手机号码不正确");
                    return;
                }

                // bindToLifecycle disposes the request on the lifecycle event that matches when it
                // was subscribed, so the callbacks stop once the activity moves past that stage.
                CodeModel.get().sendCode(phone, 3)
                .compose(bindToLifecycle())
                .subscribe(new SingleObserver<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        //执行成功
                        timer = new CodeDownTimerV2(forgetPswBinding.btnGetCode, 60000, 1000, Color.parseColor("#FF8C8C8C"));
                        timer.start();
                        onGetSMSCode(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onSmsFail(e.getMessage());
                    }
                });
                break;
            case R.id.btn_modify:

                hideKeyBoard();

                String pwd = forgetPswBinding.edPwd.getText().trim();
                // The password must be 6 to 20 letters and digits, and not all digits or all
                // letters. "abc123" passes, while "123456", "abcdef" and any password with other
                // characters fail.
                Pattern p = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$");//设置正则表达式
                Matcher m = p.matcher(pwd);//执行规则匹配
                boolean flag = m.matches();//匹配
                if (!flag) {
                    toast("密码只能由数字和字母组成");
                    return;
                } else if (!pwd.equals(forgetPswBinding.edSurePwd.getText().trim())) {
                    toast("两次输入的密码不一致");
                    return;
                }
                //正则表达式，分组提取所用的数字
                Matcher matcher = Pattern.compile("(\\d+)").matcher(pwd);
                List<String> lists = new ArrayList<String>();
                while (matcher.find()) {
                    lists.add(matcher.group(1));
                }
                // The strength check applies only when the password has exactly one digit run
                // longer than two digits. Several runs, or a run of two digits or fewer, skip it.
                if (lists.size() == 1 && lists.get(0).length() > 2) {
                    boolean flag1 = true;
                    Set<Character> firstNum = new HashSet<>();
                    String substring = lists.get(0);
                    for (int i = 0; i < substring.length(); i++) {
                        firstNum.add(substring.charAt(i));
                    }
                    // True when every digit in the run is the same, as in "777".
                    flag1 = firstNum.size() == 1;
                    //顺序正序、倒序、相同数字的提取
                    if ("01234567890".contains(substring) || "09876543210".contains(substring) || flag1) {
                        toast("密码强度较低，为保护账号安全，请您重设密码");
                        return;
                    }

                }

                String psw = forgetPswBinding.edPwd.getText().trim();
                String code = forgetPswBinding.etCode.getText().toString();
                // Only the code is checked here, because every password check above has already
                // returned on failure.
                if (!StringUtils.isEmpty(code)) {

                    // bindUntilEvent(DESTROY) drops the request if the activity is destroyed
                    // first. Success calls onModifyPsw, and an error shows its message through
                    // onModifyPswFail.
                    AuthModel.get()
                            .requestResetPsw(phone, code, psw)
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .doOnError(throwable -> onModifyPswFail(throwable.getMessage()))
                            .subscribe(result -> onModifyPsw(), throwable -> { });
                } else {
                    toast("验证码不能为空！");
                }
                break;
        }
    }

    private boolean isOK(String phoneStr, String pswStr) {
        if (StringUtils.isEmpty(pswStr) && pswStr.length() < 6) {
            errorStr = "请核对密码！";
            return false;
        }

        if (StringUtils.isEmpty(phoneStr)) {
            errorStr = "请填写手机号码！";
            return false;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the button after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after any of the three watched fields changes and recomputes the modify button. The
     * button is enabled only when the trimmed password and the trimmed confirmation each have at
     * least 6 characters and the trimmed code is not empty.
     */
    @Override
    public void afterTextChanged(Editable s) {

        String pwd = forgetPswBinding.edPwd.getText().trim();
        String code = forgetPswBinding.etCode.getText().toString().trim();
        String pwdSure = forgetPswBinding.edSurePwd.getText().trim();

        forgetPswBinding.btnModify.setEnabled(pwd.length() >= 6 && !TextUtils.isEmpty(code) && pwdSure.length() >= 6);
    }
}
