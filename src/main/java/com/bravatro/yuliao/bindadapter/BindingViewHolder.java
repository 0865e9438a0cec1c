/*
 * Row holder for the data-binding adapters: the binding of a row is the one BaseAdapter tagged on
 * the row's root view (R.id.BaseQuickAdapter_databinding_support) when it inflated the layout.
 */
package com.bravatro.yuliao.bindadapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.chad.library.adapter.base.BaseViewHolder;

public class BindingViewHolder extends BaseViewHolder {

    /**
     * The row's binding as tagged when the holder was made (adapters tag the root before they
     * build its holder); Kotlin callers read it as helper.binding.
     */
    public final ViewDataBinding binding;

    public BindingViewHolder(View view) {
        super(view);
        binding = (ViewDataBinding) view.getTag(R.id.BaseQuickAdapter_databinding_support);
    }

    /**
     * Null for a row whose layout is not a data-binding layout.
     */
    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getBinding() {
        return (T) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
    }
}
