/*
 * A dialog where the user types an amount, sees it converted at 100 units per entered unit, and
 * confirms it. A text watcher keeps the converted figure and the confirm button's enabled state in
 * step with the input. The confirm tap hands the parsed amount to the registered listener and then
 * closes the dialog.
 */
package com.bravatro.yuliao.ui.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog;
import com.bravatro.yuliao.databinding.DialogCustomWalletBinding;

@ActLayoutRes(R.layout.dialog_custom_wallet)
public class CustomWalletDialog extends BaseBindingDialog<DialogCustomWalletBinding> {
    /**
     * Optional; when unset, the confirm tap still closes the dialog but reports nothing.
     */
    private OnCLickListener onCLickListener;


    public void setOnCLickListener(OnCLickListener onCLickListener) {
        this.onCLickListener = onCLickListener;
    }


    public CustomWalletDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        mBinding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field again instead of using the Editable, and trims it, so leading or
                // trailing spaces do not count as input.
                String money = mBinding.etMoney.getText().toString().trim();
                // Empty text or any text that parses to zero (such as "0" or "00") disables
                // confirm; e.g. "5" shows 500.
                if (!TextUtils.isEmpty(money) && JavaUtil.str2int(money) != 0) {
                    Integer gold = JavaUtil.str2int(money);
                    mBinding.tvGoldAmount.setText(String.valueOf(gold * 100));
                    mBinding.tvTrue.setEnabled(true);
                } else {
                    mBinding.tvGoldAmount.setText("0");
                    mBinding.tvTrue.setEnabled(false);
                }

            }
        });
        mBinding.tvTrue.setOnClickListener(view -> {
            if (onCLickListener != null) {
                // Parses the untrimmed field text again, independently of the value shown in the
                // converted label.
                onCLickListener.onClick(JavaUtil.str2int(mBinding.etMoney.getText().toString()));
            }
            dismiss();
        });
        mBinding.closeImage.setOnClickListener(view -> dismiss());
    }

    public interface OnCLickListener {
        void onClick(int integer);
    }
}
