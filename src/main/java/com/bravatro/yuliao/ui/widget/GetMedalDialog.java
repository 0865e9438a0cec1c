/*
 * Congratulation dialog for a medal the user just earned: the medal's picture and name; the close
 * button dismisses it.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravatro.xchat_android_core.im.custom.bean.GetMedalAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.DialogGetmedalBinding;
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog;

/**
 * The medal is bound to the views in onCreate, so it has to be passed in the constructor; changing
 * it after the dialog is first shown has no effect.
 */
public class GetMedalDialog extends BaseDialog {

    private final GetMedalAttachment.MedalData mMedalData;

    public GetMedalDialog(Context context, GetMedalAttachment.MedalData medalData) {
        super(context, R.style.common_dialog_theme);
        mMedalData = medalData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogGetmedalBinding binding = DialogGetmedalBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // With a null medal, the name and picture are left as the layout inflates them, and only
        // the close button is wired.
        if (mMedalData != null) {
            binding.tvMedalName.setText(mMedalData.getName());
            ImageLoadUtils.loadImage(getContext(), mMedalData.getPic(), binding.ivMedal);
        }
        // The close button is wired even when there is no medal, so the dialog can always be
        // dismissed.
        binding.ivClose.setOnClickListener(v -> dismiss());
    }
}
