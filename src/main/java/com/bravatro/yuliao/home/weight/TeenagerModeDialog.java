/*
 * One-time notice about the teenager mode shown after login: "go" opens the teenager-mode
 * settings, "I know" closes it.
 */
package com.bravatro.yuliao.home.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.DialogTeenagerModeBinding;
import com.bravatro.yuliao.ui.setting.TeenagerModeActivity;
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog;

public class TeenagerModeDialog extends BaseDialog {

    public TeenagerModeDialog(Context context) {
        super(context, R.style.common_dialog_theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated without a parent; the window's look comes from
        // common_dialog_theme set in the constructor.
        DialogTeenagerModeBinding binding = DialogTeenagerModeBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.tvGo.setOnClickListener(v -> {
            // The settings screen is started with the dialog's own context, and the dialog closes
            // right after.
            getContext().startActivity(new Intent(getContext(), TeenagerModeActivity.class));
            dismiss();
        });
        binding.tvSure.setOnClickListener(v -> dismiss());
    }
}
