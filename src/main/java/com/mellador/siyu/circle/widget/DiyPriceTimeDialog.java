/*
 * Asks for a numeric value and hands it to a listener after a minimum check. The constructor's
 * type selects the mode: 2 switches the title, unit and hint to a time in minutes and caps input
 * at four characters, while any other type keeps the layout's own texts. init configures the views
 * and the confirm button, which parses the field, rejects anything below 5 with a toast and
 * otherwise reports the number and closes.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog;
import com.bravatro.yuliao.databinding.DialogDiyPriceBinding;

@ActLayoutRes(R.layout.dialog_diy_price)
public class DiyPriceTimeDialog extends BaseBindingDialog<DialogDiyPriceBinding> {

    private OnCLickListner onCLickListner;
    private int type;


    public void setOnCLickListner(OnCLickListner onCLickListner) {
        this.onCLickListner = onCLickListner;
    }

    public DiyPriceTimeDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void init() {
        if (type == 2) {
            mBinding.tvTitle.setText("请输入时间");
            mBinding.tvType.setText("min");
            mBinding.etGold.setHint("请输入时间");
            mBinding.etGold.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer vaule = JavaUtil.str2int(mBinding.etGold.getText().toString());
                // Example: input 3 shows the toast and keeps the dialog open; input 12 calls the
                // listener with 12 and then dismisses.
                if (vaule < 5) {
                    SingleToastUtil.showToast("最小为5");
                    return;
                }
                if (onCLickListner != null) {
                    onCLickListner.onClick(vaule);
                }
                dismiss();
            }
        });
    }


    public interface OnCLickListner {
        void onClick(int vaule);
    }
}
