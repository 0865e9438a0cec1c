/*
 * Rules of the cross-room FM PK in a dialog over the room. The room keeps one instance and shows
 * it again from the rule button or the PK bar's centre; the close button (and a tap outside)
 * dismisses it.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.bravatro.yuliao.databinding.DialogFmPkRuleBinding;
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog;

public class FmPkRuleDialog extends BaseDialog {

    public FmPkRuleDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogFmPkRuleBinding binding = DialogFmPkRuleBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(true);
        binding.close.setOnClickListener(v -> dismiss());
    }
}
