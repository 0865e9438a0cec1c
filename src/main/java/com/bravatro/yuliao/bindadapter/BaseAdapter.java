/*
 * RecyclerView adapter over BaseQuickAdapter that builds rows with data binding. getItemView
 * inflates each layout through DataBindingUtil and tags the root with its binding. convert then
 * sets the item into that binding under variable id brid and registers click listeners for
 * clickIds. Layouts without a data-binding root fall back to normal inflation.
 */
package com.bravatro.yuliao.bindadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.yuliao.R;

public class BaseAdapter<T> extends BaseQuickAdapter<T, BindingViewHolder> {
    /**
     * Binding variable id that convert assigns each item to.
     */
    private int brid;
    private int[] clickIds;//需要点击的viewid

    public BaseAdapter(int layoutResId) {
        this(layoutResId, 28);
    }

    public BaseAdapter(int layoutResId, int brid) {
        this(layoutResId, brid, null);

    }

    public BaseAdapter(int layoutResId, int brid, int[] clickIds) {
        super(layoutResId);
        this.clickIds = clickIds;
        this.brid = brid;
    }

    /**
     * Replaces the ids given to the constructor; takes effect as rows are bound again.
     */
    public void setClickIds(int... clickIds) {
        this.clickIds = clickIds;
    }

    @Override
    protected void convert(BindingViewHolder helper, T item) {
        ViewDataBinding viewDataBinding = helper.getBinding();
        viewDataBinding.setVariable(brid, item);
        // Binds at once so the row shows the new item before layout, not on a later frame.
        viewDataBinding.executePendingBindings();
        // With null clickIds no child clicks are registered; otherwise the ids are registered on
        // every bind.
        if (clickIds != null) {
            for (int id : clickIds) {
                helper.addOnClickListener(id);
            }
        }

    }


    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {

        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil.inflate returns null for layouts that are not data-binding layouts, so
        // those rows use the plain view.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);

        return view;
    }
}
