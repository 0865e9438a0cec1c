/**
 * Stand-in for the virtual-layout library's DelegateAdapter: joins several section adapters into
 * one list, each section laid by its LayoutHelper (grid sections in columns, others full width).
 * A change in any section refreshes the whole list.
 */
package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A section of the list: an adapter that names its LayoutHelper. */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final List<Adapter> adapters = new ArrayList<>();
    private final List<LayoutHelper> helpers = new ArrayList<>();
    private final List<Object[]> viewTypes = new ArrayList<>();
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refresh();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            refresh();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            refresh();
        }
    };

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int index = sectionOf(position);
                if (index < 0) {
                    return VirtualLayoutManager.SPANS;
                }
                LayoutHelper helper = helpers.get(index);
                if (helper instanceof GridLayoutHelper) {
                    // A grid of n columns gives each item 60 / n spans, so 3 columns get 20 spans
                    // each, while 7 columns get 8, which leaves 4 spans empty in every row.
                    return Math.max(1, VirtualLayoutManager.SPANS / ((GridLayoutHelper) helper).getColumnCount());
                }
                return VirtualLayoutManager.SPANS;
            }
        });
    }

    public void setAdapters(List<Adapter> list) {
        for (Adapter adapter : adapters) {
            adapter.unregisterAdapterDataObserver(observer);
        }
        adapters.clear();
        helpers.clear();
        for (Adapter adapter : list) {
            attach(adapter);
        }
        refresh();
    }

    public void addAdapter(Adapter adapter) {
        attach(adapter);
        refresh();
    }

    public void removeAdapter(Adapter adapter) {
        int index = adapters.indexOf(adapter);
        if (index < 0) {
            return;
        }
        adapter.unregisterAdapterDataObserver(observer);
        adapters.remove(index);
        helpers.remove(index);
        refresh();
    }

    private void attach(Adapter adapter) {
        adapters.add(adapter);
        helpers.add(adapter.onCreateLayoutHelper());
        adapter.registerAdapterDataObserver(observer);
    }

    private void refresh() {
        int start = 0;
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            helpers.get(i).setRange(start, start + count - 1);
            start += count;
        }
        notifyDataSetChanged();
    }

    private int sectionOf(int position) {
        int start = 0;
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            if (position < start + count) {
                return i;
            }
            start += count;
        }
        return -1;
    }

    private int localPosition(int position, int section) {
        int start = 0;
        for (int i = 0; i < section; i++) {
            start += adapters.get(i).getItemCount();
        }
        return position - start;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : adapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int section = sectionOf(position);
        int subType = adapters.get(section).getItemViewType(localPosition(position, section));
        Adapter adapter = adapters.get(section);
        for (int i = 0; i < viewTypes.size(); i++) {
            Object[] pair = viewTypes.get(i);
            if (pair[0] == adapter && (int) pair[1] == subType) {
                return i;
            }
        }
        viewTypes.add(new Object[]{adapter, subType});
        return viewTypes.size() - 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Object[] pair = viewTypes.get(viewType);
        return ((Adapter) pair[0]).onCreateViewHolder(parent, (int) pair[1]);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int section = sectionOf(position);
        adapters.get(section).onBindViewHolder(holder, localPosition(position, section));
    }
}
