/*
 * Shows a centered confirmation dialog with a title, a description and two buttons. The cancel
 * button only closes it, while the confirm button closes it and then runs the action given to the
 * constructor. The texts start with built-in defaults and are replaced through chainable setters.
 * Call those setters before the dialog is first shown, because onCreate copies the texts into the
 * views only once.
 */
package com.bravatro.yuliao.common;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog;

/**
 * 通用确认弹窗
 */
public class CommonConfirmDialog extends BaseDialog {

    private String title = "提示";
    private String des = "确认取消？";
    private String cancelText = "取消";
    private String confirmText = "确认";
    private Runnable action;

    /**
     * The layout is set here, so its views exist by the time initView runs; the action is kept
     * until confirm is tapped.
     */
    public CommonConfirmDialog(Context context, Runnable action) {
        super(context, R.style.common_dialog_theme);
        setContentView(R.layout.dialog_common_confirm);
        this.action = action;
    }

    public CommonConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonConfirmDialog setDes(String des) {
        this.des = des;
        return this;
    }

    public CommonConfirmDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public CommonConfirmDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        TextView tvDes = findViewById(R.id.tv_des);
        tvDes.setText(des);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        TextView tvOK = findViewById(R.id.tv_ok);
        tvOK.setText(confirmText);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setText(cancelText);
        tvCancel.setOnClickListener(v -> dismisDialog());
        // The dialog is dismissed before the action runs, so an action that opens another dialog
        // or screen does so after this one is gone.
        tvOK.setOnClickListener(v -> {
            dismisDialog();
            action.run();
        });
    }
}
