/*
 * Screen that binds a phone number to the logged-in account. The user enters an 11-digit number
 * and taps to request an SMS code, which also starts a 60-second countdown on that button. The
 * user then enters the code and taps bind. Binding calls AuthModel.bindPhone and then reloads the
 * current user info through UserModel, and the screen closes only once both succeed. A shared
 * TextWatcher enables the bind button when both fields have text.
 */
package com.bravatro.yuliao.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.text.NumberFormat;

public class BinderPhoneActivity extends BaseActivity {

    /**
     * Intent extra key. start writes the type under it and onCreate reads it back, defaulting to
     * 0.
     */
    private static final String TYPE = "type";

    private int count = 0;
    private int type;

    private EditText etPhone, etSmsCode;
    private TextView btnGetCode;
    private Button btnBinder;
    /**
     * Holds the most recently started countdown so that onDestroy can cancel it.
     */
    private CodeDownTimer timer;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, BinderPhoneActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binder_phone);
        type = getIntent().getIntExtra(TYPE, 0);
        initTitleBar("绑定手机号码");
        initView();
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating the button after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void initView() {
        etPhone = findViewById(R.id.et_phone);
        etSmsCode = findViewById(R.id.et_sms_code);
        btnGetCode = findViewById(R.id.btn_get_code);
        btnBinder = findViewById(R.id.btn_binder_request);
    }

    private TextWatcher textWatcher;

    private void setListener() {

        btnGetCode.setOnClickListener(view -> {
            count++;
            String phone = etPhone.getText().toString().trim();
            Number num = null;
            try {
                // Input that cannot be parsed leaves num null and is then rejected below.
                num = NumberFormat.getIntegerInstance().parse(phone);
            } catch (Exception e) {
                L.e("bind phone", e.getMessage(), e);
            }
            // The input must parse, be nonzero and be exactly 11 characters. For example, "123"
            // fails on length, and "00000000000" parses to 0 and is rejected.
            if (num == null || num.intValue() == 0 || phone.length() != 11) {
                Toast.makeText(BasicConfig.INSTANCE.getAppContext(),
                        "请输入正确的手机号",
                        Toast.LENGTH_SHORT) .show();
                return;
            }
            // Each valid tap creates a new 60-second countdown that ticks every second. It starts
            // before the request, so it runs even if sending fails.
            timer = new CodeDownTimer(btnGetCode, 60000L, 1000L);
            timer.start();
            // The server's success string or the error message is shown as a toast. The request is
            // bound to the activity lifecycle.
            CodeModel.get().sendCode(phone, 4)
                    .compose(bindToLifecycle())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(String s) {
                            Toast.makeText(BinderPhoneActivity.this, s, Toast.LENGTH_SHORT) .show();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(BinderPhoneActivity.this, e.getMessage(), Toast.LENGTH_SHORT) .show();
                        }
                    });
        });
        btnBinder.setOnClickListener(view -> {
            String phone = etPhone.getText().toString().trim();
            String code = etSmsCode.getText().toString().trim();

            // Phone and code are only checked for being non-empty here. The server is left to
            // judge whether the code is correct.
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(BinderPhoneActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(BinderPhoneActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            getDialogManager().showProgressDialog(BinderPhoneActivity.this, "正在绑定请稍后...");
            // The chain is dropped when the activity reaches DESTROY.
            AuthModel.get().bindPhone(phone, code)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .doOnError(e -> {
                        if (e != null) {
                            L.e("bind phone", e.getMessage(), e);
                        }
                    })
                    .flatMap((Function<String, Single<UserInfo>>) s -> UserModel.get().updateCurrentUserInfo())
                    .subscribe(new SingleObserver<UserInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(UserInfo userInfo) {
                            // The dialog is dismissed and the screen finishes only after the user
                            // info update succeeds.
                            getDialogManager().dismissDialog();
                            Toast.makeText(BinderPhoneActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            getDialogManager().dismissDialog();
                            Toast.makeText(BinderPhoneActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        });

        // One watcher is shared by both fields. It only ever enables the bind button. Nothing here
        // disables it again if a field is later cleared.
        textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPhone.getText() != null && etPhone.getText().length() > 0 && etSmsCode.getText() != null && etSmsCode.getText().length() > 0) {
                    btnBinder.setEnabled(true);
                }
            }
        };
        etPhone.addTextChangedListener(textWatcher);
        etSmsCode.addTextChangedListener(textWatcher);
    }

}
