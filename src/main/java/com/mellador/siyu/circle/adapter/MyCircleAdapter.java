/*
 * Extends CircleAdapter for the user's own posts. It adds a tappable status area to each circle
 * row, which shows the post's privacy, a review notice or a warning icon depending on the legality
 * value.
 */
package com.mellador.siyu.circle.adapter;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ItemCircleBinding;

public class MyCircleAdapter extends CircleAdapter {

    public MyCircleAdapter(int bindingVariableId) {
        super(bindingVariableId);

    }

    @Override
    protected void convert(BindingViewHolder holder, MultiItemEntity multiItemEntity) {
        super.convert(holder, multiItemEntity);
    }

    @Override
    protected void bindCircleItemView(BindingViewHolder holder, MeCircleBean circleBean) {
        super.bindCircleItemView(holder, circleBean);
        holder.addOnClickListener(R.id.fl_state);
        ItemCircleBinding binding = holder.getBinding();
        // Status views are reset first because holders are reused; without this, a recycled row
        // could keep the previous post's label or icon.
        binding.flState.setVisibility(View.VISIBLE);
        binding.ivState.setImageDrawable(null);
        binding.tvChat.setVisibility(View.GONE);
        binding.tvState.setText("");
        // Only legality 2 shows privacy, with 0 for self only, 1 friends, 2 fans and 3 public; any
        // other privacy value leaves the label empty.
        if (circleBean.getLegality() == 2) {
            if (circleBean.getPrivacy() == 0) {
                binding.tvState.setText("仅自己可见");
            } else if (circleBean.getPrivacy() == 1) {
                binding.tvState.setText("朋友可见");
            } else if (circleBean.getPrivacy() == 2) {
                binding.tvState.setText("粉丝可见");
            } else if (circleBean.getPrivacy() == 3) {
                binding.tvState.setText("公开");
            }
        } else if (circleBean.getLegality() == 1) {
            // Posts under review also hide the time, and legality values other than 0, 1 and 2
            // leave the status blank.
            binding.tvState.setText("审核中");
            binding.tvTime.setVisibility(View.GONE);
        } else if (circleBean.getLegality() == 0) {
            binding.ivState.setImageResource(R.drawable.ic_circle_warning);
        }
    }
}
