/*
 * Lists feeling states by name, giving each row a background that depends on its state value.
 */
package com.mellador.siyu.circle.adapter;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.circle.bean.FeelingBean;
import com.bravatro.yuliao.R;

public class FeelingAdapter extends BaseQuickAdapter<FeelingBean, BaseViewHolder> {

    public FeelingAdapter() {
        super(R.layout.item_feeling_state);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FeelingBean item) {
        if (item == null) return;
        RelativeLayout rlFeelingState = helper.getView(R.id.rl_feeling_state);
        // State 0 gets the shape_see_dialog drawable; any other value gets a plain white colour
        // resource.
        if (item.getState() == 0) {
            rlFeelingState.setBackgroundResource(R.drawable.shape_see_dialog);
        } else {
            rlFeelingState.setBackgroundResource(com.chinaums.pppay.R.color.white);
        }
        helper.setText(R.id.tv_feeling_state, item.getName());
    }
}
