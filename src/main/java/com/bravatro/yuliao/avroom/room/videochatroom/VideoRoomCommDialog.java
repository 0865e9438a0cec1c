/*
 * Centered confirmation dialog whose title, description, extra line and button texts are set
 * through the binding after construction. OK dismisses the dialog and then calls Listener.ok.
 * Cancel and outside touches only dismiss it.
 */
package com.bravatro.yuliao.avroom.room.videochatroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.DialogStopVideoConfirmBinding;
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog;

public class VideoRoomCommDialog extends BaseDialog {

    private DialogStopVideoConfirmBinding binding;
    private Listener listener;

    public VideoRoomCommDialog(Context context,Listener listener) {
        super(context, R.style.common_dialog_theme);
        // The layout must be set before initView, because binding looks up cl_root in it.
        setContentView(R.layout.dialog_stop_video_confirm);
        this.listener = listener;
        initWindow();
        initView();
    }

    private void initView() {
        binding = DialogStopVideoConfirmBinding.bind(findViewById(R.id.cl_root));

        binding.btnOk.setOnClickListener(v -> {
            dismiss();
            // The dialog is dismissed before the listener runs, so ok() sees it already closed.
            listener.ok();
        });
        // Only dismisses; Listener.cancel is not called here.
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setDesText(CharSequence text){
        binding.tvDes.setText(text);
    }

    public void setTitleText(String text){
        binding.tvTitle.setText(text);
    }

    public void setHideText(String text){
        binding.tvHide.setText(text);
    }

    public void setHideTextVisibility(boolean visible){
        if(visible){
            binding.tvHide.setVisibility(View.VISIBLE);
        }else {
            binding.tvHide.setVisibility(View.GONE);
        }
    }

    public void setOkText(CharSequence text){
        binding.btnOk.setText(text);
    }

    public void setCancelText(CharSequence text){
        binding.btnCancel.setText(text);
    }

    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Dims the content behind the dialog to half.
            params.dimAmount = 0.5f;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        // An outside touch dismisses the dialog without calling either listener method.
        setCanceledOnTouchOutside(true);
    }

    public interface Listener {

        /**
         * Default no-op, so implementers need only supply ok(); nothing in this class calls it.
         */
        default void cancel() {

        }

        void ok();
    }
}
