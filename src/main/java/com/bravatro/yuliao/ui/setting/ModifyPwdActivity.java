/*
 * Sets a new password after the user's identity is settled: the login password (types 1 and 2,
 * sent with the bound phone, encrypted with DESAndBase64) or the six-digit payment password
 * (type 3). The new password is typed twice; both must match (and, for payment, be six digits)
 * before it is sent. Success closes the screen.
 */
package com.bravatro.yuliao.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.base.BaseActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ModifyPwdActivity extends BaseActivity {

    public static final int TYPE_PAY = 3;

    /** Set when the password was reset elsewhere (forgot-password flow): this screen then closes. */
    public static boolean isNeedFinish;

    private int mType;
    private EditText mPwdInput;
    private EditText mConfirmInput;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ModifyPwdActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getIntent().getIntExtra("type", 1);
        boolean pay = mType == TYPE_PAY;
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(this);
        title.setText(pay ? "设置支付密码" : "设置登录密码");
        title.setTextSize(18);
        title.setTextColor(Color.parseColor("#222222"));
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        mPwdInput = passwordInput(pay ? "请输入6位数字支付密码" : "请输入6-16位登录密码", pay);
        root.addView(mPwdInput);
        mConfirmInput = passwordInput("请再次输入密码", pay);
        root.addView(mConfirmInput);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> submit());
        root.addView(confirm);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedFinish) {
            isNeedFinish = false;
            finish();
        }
    }

    private EditText passwordInput(String hint, boolean digits) {
        EditText input = new EditText(this);
        input.setHint(hint);
        input.setInputType(digits
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(digits ? 6 : 16)});
        return input;
    }

    private void submit() {
        String pwd = mPwdInput.getText().toString();
        String confirm = mConfirmInput.getText().toString();
        if (mType == TYPE_PAY ? pwd.length() != 6 : pwd.length() < 6) {
            toast(mType == TYPE_PAY ? "请输入6位数字密码" : "密码长度为6-16位");
            return;
        }
        if (!TextUtils.equals(pwd, confirm)) {
            toast("两次输入的密码不一致");
            return;
        }
        Single<String> request;
        if (mType == TYPE_PAY) {
            request = UserModel.get().setPayPwd(pwd);
        } else {
            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
            String phone = userInfo != null ? userInfo.getPhone() : "";
            request = AuthModel.get().setLoginPwd(phone, DESAndBase64(pwd));
        }
        getDialogManager().showProgressDialog(this, "请稍后...");
        request.observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe((result, throwable) -> {
                    getDialogManager().dismissDialog();
                    if (throwable != null) {
                        toast(throwable.getMessage());
                        return;
                    }
                    toast(result);
                    finish();
                });
    }
}
