/*
 * Dialog whose layout comes from the ActLayoutRes annotation and whose views are reached through
 * the generated binding in mBinding. init only wires the close icon, so tapping it calls
 * closeDialog from the base dialog class.
 */
package com.bravatro.yuliao.user.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog;
import com.bravatro.yuliao.databinding.DilaogGiftHankTipBinding;

@ActLayoutRes(R.layout.dilaog_gift_hank_tip)
public class GiftHankDialog extends BaseBindingDialog<DilaogGiftHankTipBinding> {
    public GiftHankDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init() {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
    }
}
