/*
 * Shows a two-button dialog whose title, content and button labels replace the layout's text only
 * when they are non-empty. It reports which button was tapped to a callback, and the callback
 * decides whether the dialog closes. Both buttons share the one click handler in this class.
 */
package com.bravatro.yuliao.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bravatro.yuliao.R;

/**
 * 通用隐私授权弹窗
 */
public class RequestPermissionDialog extends Dialog implements View.OnClickListener {

    private final Context mContext;
    private final String title;
    private final String content;
    private final String confirmText;
    private final String cancelText;
    private final OnCallback onCallBack;

    public RequestPermissionDialog(Context context, String title, String content, String confirmText, String cancelText, OnCallback onCallBack) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.onCallBack = onCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_policy);
        if (!TextUtils.isEmpty(title))
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        if (!TextUtils.isEmpty(content))
            ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        if (!TextUtils.isEmpty(cancelText))
            tvCancel.setText(cancelText);
        tvCancel.setOnClickListener(this);
        TextView tvConfirm = findViewById(R.id.tv_ok);
        if (!TextUtils.isEmpty(confirmText))
            tvConfirm.setText(confirmText);
        tvConfirm.setOnClickListener(this);
        // Replaces the default window background with a transparent one, so only the layout's own
        // drawing is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onClick(View v) {
        // isRight is true only for the confirm button. The dialog stays open when the callback
        // returns false and closes when it returns true or when no callback was given.
        boolean cancel = onCallBack != null && !onCallBack.onFinish(v.getId() == R.id.tv_ok);
        if (cancel) return;
        this.dismiss();
    }

    public static RequestPermissionDialog newInstance(Context context, String title, String content, String confirmText, String cancelText, OnCallback onCallBack) {
        return new RequestPermissionDialog(context, title, content, confirmText, cancelText, onCallBack);
    }

    /**
     * Callers implement this; the boolean it returns controls dismissal as handled in onClick.
     */
    public interface OnCallback {
        boolean onFinish(boolean isRight);
    }
}
