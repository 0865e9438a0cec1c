/*
 * Dialog for a lottery win pushed to the user: an envelope to open; its close button and its "go
 * now" button dismiss it. start shows it on an activity that is still alive.
 */
package com.bravatro.yuliao.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravatro.xchat_android_core.activity.bean.LotteryInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.LotteryDialogBinding;
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog;

public class LotteryDialog extends BaseDialog {

    private LotteryDialog(Context context) {
        super(context, R.style.common_dialog_theme);
    }

    public static void start(Activity activity, LotteryInfo lotteryInfo) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || lotteryInfo == null) {
            return;
        }
        new LotteryDialog(activity).showDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LotteryDialogBinding binding = LotteryDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.imgClose.setOnClickListener(v -> dismiss());
        binding.goRightNow.setOnClickListener(v -> dismiss());
    }
}
