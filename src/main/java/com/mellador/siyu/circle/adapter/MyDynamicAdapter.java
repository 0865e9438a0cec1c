/*
 * Extends the circle list adapter so that each post row, after CircleAdapter's shared binding,
 * shows either an attention control or a status area with the post's visibility and review state.
 * The constructor flag picks one of these two modes for every row the adapter binds.
 */
package com.mellador.siyu.circle.adapter;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ItemCircleBinding;

public class MyDynamicAdapter extends CircleAdapter {
    /**
     * Fixed for the adapter's lifetime. When true, every row shows tvAttention. When false, every
     * row hides it and shows the status frame instead.
     */
    private final boolean isShowAttention;

    public MyDynamicAdapter(int layoutResId, boolean isShowAttention) {
        super(layoutResId);
        this.isShowAttention = isShowAttention;
    }

    @Override
    protected void convert(BindingViewHolder helper, MultiItemEntity item) {
        super.convert(helper, item);
    }

    @Override
    protected void bindCircleItemView(BindingViewHolder holder, MeCircleBean item) {
        super.bindCircleItemView(holder, item);
        // The cast assumes the layout passed to the constructor produces an ItemCircleBinding.
        ItemCircleBinding binding = (ItemCircleBinding) holder.getBinding();
        if (isShowAttention) {
            binding.tvAttention.setVisibility(View.VISIBLE);
        } else {
            binding.tvAttention.setVisibility(View.GONE);
            // Registers fl_state as a child-click target, so taps on the status area reach the
            // adapter's item-child click listener.
            holder.addOnClickListener(R.id.fl_state);
            binding.flState.setVisibility(View.VISIBLE);
            // Rows are recycled, so the icon and text are cleared first. Without this, a row whose
            // legality or privacy matches no branch below would keep an earlier post's label or
            // warning icon.
            binding.ivState.setImageDrawable(null);
            binding.tvState.setText("");
            // Only legality 2 shows a privacy label. A privacy value outside 0 to 3 leaves the
            // text empty.
            if (item.getLegality() == 2) {
                if (item.getPrivacy() == 0) { //仅自己可见
                    binding.tvState.setText("仅自己可见");
                } else if (item.getPrivacy() == 1) {//朋友可见
                    binding.tvState.setText("朋友可见");
                } else if (item.getPrivacy() == 2) {//粉丝可见
                    binding.tvState.setText("粉丝可见");
                } else if (item.getPrivacy() == 3) {//公开
                    binding.tvState.setText("公开");
                }
            } else if (item.getLegality() == 1) {
                // Legality 1 shows the pending-review label and hides the time view. Legality 0
                // shows only the warning icon, with empty text.
                binding.tvState.setText("审核中");
                binding.tvTime.setVisibility(View.GONE);
            } else if (item.getLegality() == 0) {
                binding.ivState.setImageResource(R.drawable.ic_circle_warning);
            }
        }
    }
}
