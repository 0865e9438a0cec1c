/*
 * Binds (or rebinds) the Alipay account used for withdrawals. The current account, if any, comes
 * in the "withdrawInfo" extra (WithdrawInfo) and prefills the account and real-name fields. "Get
 * code" asks WithdrawModel for an SMS code to the bound phone and counts down 60 s; "bind" sends
 * account, name and code through WithdrawModel.binderAlipay (which posts RefreshInfo on success)
 * and closes the screen.
 */
package com.bravatro.yuliao.ui.withdraw;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.withdraw.WithdrawModel;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;

/**
 * The countdown timer is the only state kept between calls: requestCode creates it after a
 * successful send, and onDestroy cancels it.
 */
public class BinderAlipayActivity extends BaseActivity {

    private EditText etAccount;
    private EditText etName;
    private EditText etCode;
    private Button btnGetCode;
    /**
     * Null until a code is first sent successfully. The button stays disabled from the request
     * until onFinish, so only one timer runs at a time.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binder_alipay);
        initTitleBar("绑定支付宝");

        // The account is typed into the layout's et_phone view. The hints and labels below are set
        // in code.
        etAccount = findViewById(R.id.et_phone);
        etName = findViewById(R.id.et_name);
        etCode = findViewById(R.id.et_sms_code);
        btnGetCode = findViewById(R.id.btn_get_code);
        Button btnBind = findViewById(R.id.btn_binder_request);
        TextView tvTip = findViewById(R.id.tv_tip);

        etAccount.setHint("支付宝账号");
        etName.setHint("真实姓名");
        etCode.setHint("验证码");
        btnGetCode.setText("获取验证码");
        btnBind.setText("绑定");
        tvTip.setText("请填写与实名认证一致的支付宝账号和姓名");

        // getSerializableExtra returns null when no extra was passed, and instanceof is false for
        // null, so a first binding starts with both fields empty.
        Object extra = getIntent().getSerializableExtra("withdrawInfo");
        if (extra instanceof WithdrawInfo) {
            WithdrawInfo info = (WithdrawInfo) extra;
            // Each field is prefilled only when the stored value is non-empty.
            if (!TextUtils.isEmpty(info.alipayAccount)) {
                etAccount.setText(info.alipayAccount);
            }
            if (!TextUtils.isEmpty(info.alipayAccountName)) {
                etName.setText(info.alipayAccountName);
            }
        }

        btnGetCode.setOnClickListener(v -> requestCode());
        btnBind.setOnClickListener(v -> bind());
    }

    private void requestCode() {
        // Disabled before the request so a second tap cannot ask for another SMS while the first
        // is pending. Only the error path turns it back on at once; on success it stays off until
        // the countdown ends.
        btnGetCode.setEnabled(false);
        WithdrawModel.get().getSmsCode(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(bindToDestroy())
                .subscribe(msg -> {
                    toast("验证码已发送");
                    startCountDown();
                }, e -> {
                    btnGetCode.setEnabled(true);
                    toast(e.getMessage());
                });
    }

    private void startCountDown() {
        // Runs 60 000 ms with a tick every 1 000 ms. onTick gets the milliseconds left, and
        // integer division truncates them, so 59 998 ms left shows as "59s".
        timer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long left) {
                btnGetCode.setText((left / 1000) + "s");
            }

            @Override
            public void onFinish() {
                btnGetCode.setEnabled(true);
                btnGetCode.setText("重新获取");
            }
        }.start();
    }

    private void bind() {
        String account = etAccount.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Checks run in the order account, name, code. The first empty field shows its own toast
        // and nothing is sent. Because of trim() above, a field holding only spaces counts as
        // empty.
        if (TextUtils.isEmpty(account)) {
            toast("请输入支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            toast("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        // On success the returned message is shown and the screen closes. On failure the screen
        // stays open, and an error with an empty message shows nothing.
        WithdrawModel.get().binderAlipay(account, name, code)
                .compose(bindToDestroy())
                .subscribe(msg -> {
                    toast(msg);
                    finish();
                }, e -> {
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        toast(e.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // timer is still null if no code was ever sent successfully. Cancelling stops ticks that
        // would otherwise keep setting text on the button after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
