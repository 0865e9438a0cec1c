/*
 * Lets an ordinary RecyclerView adapter serve as one section of a vlayout DelegateAdapter.
 * Creation, binding, counts, view types and ids are all delegated to the wrapped adapter, and the
 * section's LayoutHelper is returned as given. An observer registered in the constructor re-issues
 * each change notification from the wrapped adapter on this proxy, so the outer DelegateAdapter
 * refreshes when the inner data changes.
 */
package com.mellador.siyu.circle.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

public class VLayoutAdapterProxy extends DelegateAdapter.Adapter {
    private LayoutHelper mLayoutHelper;
    /**
     * The wrapped adapter supplies all item data. Positions passed to it are the proxy's own, not
     * global ones.
     */
    private RecyclerView.Adapter mAdapter;

    public VLayoutAdapterProxy(LayoutHelper layoutHelper, RecyclerView.Adapter adapter) {
        this.mLayoutHelper = layoutHelper;
        this.mAdapter = adapter;
        // Registered once and never removed, so the proxy receives the inner adapter's
        // notifications for as long as that adapter exists. Each callback re-sends the same range
        // and payload on the proxy.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                VLayoutAdapterProxy.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                VLayoutAdapterProxy.this.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                VLayoutAdapterProxy.this.notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                VLayoutAdapterProxy.this.notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                VLayoutAdapterProxy.this.notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                // Forwarded as a single move from fromPosition to toPosition.
                VLayoutAdapterProxy.this.notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onStateRestorationPolicyChanged() {
                super.onStateRestorationPolicyChanged();
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given to the constructor, so the section's layout is fixed when the
        // proxy is built.
        return mLayoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Negative positions are dropped before they reach the wrapped adapter.
        if (position < 0) {
            return;
        }
        mAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // The section size always matches the wrapped adapter's count.
        return mAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapter.getItemViewType(position);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        mAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public long getItemId(int position) {
        return mAdapter.getItemId(position);
    }
}
