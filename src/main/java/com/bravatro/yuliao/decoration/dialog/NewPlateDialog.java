/*
 * Dialog for writing the text of an empty name plate: the plate's picture and an edit box. Confirm
 * sends the text for the plate (PlateVm.updateUserPlate); on success the dialog closes and an
 * UpdatePlate event makes the plate list load again.
 */
package com.bravatro.yuliao.decoration.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.DialogNewPlateBinding;
import com.bravatro.yuliao.decoration.event.UpdatePlate;
import com.bravatro.yuliao.decoration.viewmodel.PlateVm;
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog;
import com.tordarel.toast.SingleToastUtil;

public class NewPlateDialog extends BaseDialog {

    /**
     * Its getUserNameplateId is the id sent with the new text, and the binding shows it in the
     * dialog.
     */
    private final MyPlateInfo mPlateInfo;
    private final PlateVm mPlateVm;

    public NewPlateDialog(Context context, MyPlateInfo plateInfo, PlateVm plateVm) {
        super(context, R.style.common_dialog_theme);
        mPlateInfo = plateInfo;
        mPlateVm = plateVm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, because setContentView adds the root itself.
        DialogNewPlateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_new_plate, null, false);
        setContentView(binding.getRoot());
        binding.setMyPlateInfo(mPlateInfo);
        binding.closeImage.setOnClickListener(v -> dismiss());
        binding.tvTrue.setOnClickListener(v -> {
            // Trimmed first, so text of only spaces counts as empty and shows the prompt toast
            // without a request.
            String text = binding.etPlate.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                SingleToastUtil.showToast("请输入铭牌内容");
                return;
            }
            // The plate id is sent as a string.
            mPlateVm.updateUserPlate(String.valueOf(mPlateInfo.getUserNameplateId()), text)
                    .subscribe((result, throwable) -> {
                        if (throwable != null) {
                            SingleToastUtil.showToast(throwable.getMessage());
                            return;
                        }
                        // Posted before dismiss so the plate list reloads even as the dialog
                        // closes.
                        RxBus.get().post(new UpdatePlate());
                        dismiss();
                    });
        });
    }
}
