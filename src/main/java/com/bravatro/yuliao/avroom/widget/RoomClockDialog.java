/*
 * A bottom sheet that lets the user pick a room countdown length from a radio group and starts it
 * through AvRoomModel.startCountdown. onCreate makes the window full size, transparent and
 * undimmed and sets the sheet's peek height before wiring the buttons. A successful start closes
 * the sheet; a failure shows a network error tip and leaves it open. The custom option hands over
 * to CustomTimeDialog.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.DialogRoomClockBinding;

import io.reactivex.disposables.Disposable;

/**
 * 倒计时
 */
public class RoomClockDialog extends BottomSheetDialog implements View.OnClickListener {

    private DialogRoomClockBinding mBinding;
    /**
     * Holds the subscription of the latest countdown request so it can be disposed when the window
     * detaches.
     */
    private Disposable disposable;

    public RoomClockDialog(@NonNull Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DialogRoomClockBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);

        // design_bottom_sheet is the container that BottomSheetDialog puts the content in; its
        // behaviour here sets how far the sheet opens.
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(WindowManager.LayoutParams.MATCH_PARENT);
        }

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setAttributes(layoutParams);
        getWindow().setDimAmount(0.0f);
        mBinding.tvOk.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                // With no radio button checked the id is -1, which matches no case, so OK does
                // nothing.
                int id = mBinding.radioGroup.getCheckedRadioButtonId();
                switch (id) {
                    case R.id.rb_time_1:
                        // The three presets pass 60, 180 and 300 to startCountdown.
                        startCountdown(60);
                        break;
                    case R.id.rb_time_3:
                        startCountdown(180);
                        break;
                    case R.id.rb_time_5:
                        startCountdown(60 * 5);
                        break;
                    case R.id.rb_time_x:
                        // The custom choice opens CustomTimeDialog with the same context and
                        // closes this sheet without starting a countdown.
                        CustomTimeDialog customTimeDialog = new CustomTimeDialog(getContext());
                        customTimeDialog.show();
                        dismiss();
                        break;
                }
                break;
        }
    }

    /**
     * 计时开始
     */
    private void startCountdown(int time) {
        // Each call replaces the stored disposable, so only the latest request is disposed on
        // detach.
        disposable = AvRoomModel.get().startCountdown(time).subscribe(status -> {
            dismiss();
        }, throwable -> {
            ErrorTipUtils.showNetErrorTip(throwable);
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops the success and error callbacks from running after the window is gone;
        // the field is null if no preset was ever started.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
