/*
 * Bottom-sheet dialog offering to extend a PK: the add-time and cancel buttons notify an optional
 * caller-supplied listener and then close the sheet, while the close icon only closes it.
 */
package com.bravatro.yuliao.avroom.dialog;

import android.content.Context;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingBtsDialog;
import com.bravatro.yuliao.databinding.DialogPkAddTimeBinding;

@ActLayoutRes(R.layout.dialog_pk_add_time)
//增加时长的pk
public class PkAddTimeDialog extends BaseBindingBtsDialog<DialogPkAddTimeBinding> {

    /**
     * Optional and set after construction; when it is null the buttons still close the dialog but
     * notify nobody.
     */
    private  OnClickListener  onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PkAddTimeDialog(Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
    }

    @Override
    protected void init() {
        mBinding.tvAddTime.setOnClickListener(v -> {
            if (onClickListener!=null){
                onClickListener.onAddTime();
            }
            closeDialog();
        });
        mBinding.tvCancel.setOnClickListener(v -> {
            if (onClickListener!=null){
                onClickListener.onCancel();
            }
            closeDialog();
        });
        // Closing through the icon skips the listener entirely, so the caller gets neither
        // onAddTime nor onCancel.
        mBinding.ivClose.setOnClickListener(v -> {
            closeDialog();
        });
    }



    public interface OnClickListener{
        void onAddTime();
        void onCancel();
    }
}
