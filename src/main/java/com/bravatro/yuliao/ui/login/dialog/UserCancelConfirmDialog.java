/*
 * Shows a centered, dimmed confirmation dialog that runs a caller-supplied action only when the
 * user confirms.
 */
package com.bravatro.yuliao.ui.login.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog;

public class UserCancelConfirmDialog extends BaseDialog {
    /**
     * Run after the dialog is dismissed on confirm; it is never null-checked, so callers must pass
     * a non-null action.
     */
    private Runnable action;

    public UserCancelConfirmDialog(Context context, Runnable action) {
        super(context, R.style.common_dialog_theme);
        setContentView(R.layout.dialog_usercancel_confirm);
        this.action = action;
        initView();
    }

    private void initView() {
        // The width, height and gravity set here take effect once setAttributes is called below.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setBackgroundDrawableResource(R.drawable.shape_white_round_16dp);
        getWindow().setDimAmount(0.3f);
        getWindow().setAttributes(params);
        // Touches outside do not close the dialog; the cancel button only dismisses it.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismisDialog());
        findViewById(R.id.tv_ok).setOnClickListener(view -> {
            dismisDialog();
            action.run();
        });
    }
}
