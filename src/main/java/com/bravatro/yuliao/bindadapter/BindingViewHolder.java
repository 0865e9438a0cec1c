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

    public BindingViewHolder(View view) {
        super(view);
    }

    /**
     * Null for a row whose layout is not a data-binding layout.
     */
    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getBinding() {
        return (T) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
    }
}
