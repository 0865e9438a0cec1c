/*
 * Replaces the one-key login page's stock body and title with a custom layout while still driving
 * the base adapter's own controls. onCreate calls init, which caches the base views, hides the
 * body and title, and fills the container with the inflated layout. onResume then copies the
 * masked phone number into that layout and makes its login button tick the agreement checkbox and
 * click the stock login button, so the underlying login flow is reused.
 */
package com.bravatro.yuliao.ui.login.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mob.secverify.ui.component.LoginAdapter;
import com.bravatro.yuliao.R;

public class MyLoginAdapter extends LoginAdapter {


    private Activity activity;
    private ViewGroup vgBody;
    private LinearLayout vgContainer;//自定义布局的父类
    private RelativeLayout rlTitle;
    private View contentView;
    private Button btnLogin;
    private CheckBox cbAgreement;
    private TextView tvOwnPhone;
    private TextView tvSecurityPhone;
    private TextView tvAgreement;
    private String operator;
    private String url;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("zjc", "onCreate loginadapter: ");
        // Runs after super.onCreate, so the base getters used in init return this page's views.
        init();
    }

    private void init() {
        vgBody = getBodyView();
        // The cast requires the container to be a LinearLayout, which also matches the
        // LinearLayout.LayoutParams used below; any other type throws ClassCastException here.
        vgContainer = (LinearLayout) getContainerView();
        activity = getActivity();
        rlTitle = getTitlelayout();
        btnLogin = getLoginBtn();
        tvSecurityPhone = getSecurityPhoneText();
        cbAgreement = getAgreementCheckbox();
        operator = getOperatorName();

        // Hidden rather than removed, so the stock button and checkbox still exist and can be
        // driven from the custom layout.
        vgBody.setVisibility(View.GONE);
        rlTitle.setVisibility(View.GONE);
        contentView = View.inflate(activity, R.layout.adapter_onkey_login,null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        vgContainer.addView(contentView, params);
        tvSecurityPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(activity, "asdadasd" + tvSecurityPhone.getText(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        Toast.makeText(activity, "手机号"+tvSecurityPhone.getText(), Toast.LENGTH_SHORT).show();
        TextView tv = contentView.findViewById(R.id.tv_onekey_phone);
        // Re-read on every resume, so the custom text follows what the stock phone view currently
        // shows; the click listener below is also reassigned each time, replacing the previous
        // one.
        tv.setText(getSecurityPhoneText().getText());
        contentView.findViewById(R.id.tv_onekey_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticks the agreement before clicking, because the stock checkbox is hidden and
                // the user has no way to tick it.
                cbAgreement.setChecked(true);
                btnLogin.performClick();


            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Toast.makeText(activity, "我关闭了", Toast.LENGTH_SHORT).show();
    }
}
