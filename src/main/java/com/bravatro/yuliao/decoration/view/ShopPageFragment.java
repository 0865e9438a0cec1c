/*
 * A goods page of the decoration store (cars, room backgrounds): the goods on sale in a
 * three-column grid with pull-to-refresh and load-more. Tapping one selects it and shows its price
 * in the store's buy bar; when the page becomes visible the store switches to the page's goods type
 * and shows the price of the selected item. Each page names its layout with ActLayoutRes.
 */
package com.bravatro.yuliao.decoration.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.base.BaseBindingFragment;
import com.bravatro.yuliao.base.BaseListViewModel;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.databinding.FragmentRexylerviewBindBinding;
import com.bravatro.yuliao.ui.widget.marqueeview.Utils;

import java.util.function.ObjIntConsumer;
import java.util.function.ToIntFunction;

public abstract class ShopPageFragment<T, A extends BaseAdapter<T>> extends BaseBindingFragment<FragmentRexylerviewBindBinding> {
    /**
     * Set in onAttach and read only after a null check, so hint or click callbacks that arrive
     * before attachment skip the activity calls.
     */
    protected DecorationStoreActivity activity;
    private BaseListViewModel<T> shopVm;
    protected A shopAdapter;
    /** The store's goods type of this page (DecorationStoreActivity.setType) and the page index it sits on. */
    private final int storeType;
    private final int page;
    /** The adapter's selected row, read and set. */
    private final ToIntFunction<A> selection;
    private final ObjIntConsumer<A> select;

    ShopPageFragment(int storeType, int page, ToIntFunction<A> selection, ObjIntConsumer<A> select) {
        this.storeType = storeType;
        this.page = page;
        this.selection = selection;
        this.select = select;
    }

    abstract BaseListViewModel<T> newViewModel(String uid);

    abstract A newAdapter();

    abstract void showPrice(T item);

    static <F extends ShopPageFragment<?, ?>> F withArguments(F fragment, int position, String uid) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    public A getShopAdapter() {
        return shopAdapter;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be a DecorationStoreActivity; any other host throws
        // ClassCastException here.
        this.activity = (DecorationStoreActivity) activity;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && activity != null) {
            activity.setType(storeType);
            // The price is shown only when the stored selection indexes a loaded item. For
            // example, with 5 items a select position of 5 is skipped.
            if (!ListUtils.isListEmpty(shopAdapter.getData()) && shopAdapter.getData().size() > selection.applyAsInt(shopAdapter)) {
                showPrice(shopAdapter.getData().get(selection.applyAsInt(shopAdapter)));
            }
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        shopVm = newViewModel(getArguments().getString("uid"));
        mBinding.setViewmodel(shopVm);

        shopAdapter = newAdapter();
        // The old position is read before it is replaced so that both the old and the new row can
        // be redrawn with the -1 payload.
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            int selectPosition = selection.applyAsInt(shopAdapter);
            select.accept(shopAdapter, position);
            shopAdapter.notifyItemChanged(selectPosition, -1);
            shopAdapter.notifyItemChanged(position, -1);
            if (activity != null)
                showPrice(shopAdapter.getData().get(position));
        });
        shopAdapter.setOnLoadMoreListener(() -> loadData(true, false));

        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> loadData(false, false));
        mBinding.recyclerView.setAdapter(shopAdapter);
        int padding = Utils.dip2px(mContext, 12);
        mBinding.recyclerView.setPadding(padding, padding, 0, padding);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Only a fragment created on its own page index asks for the price once its first load succeeds.
        loadData(false, getArguments().getInt("position") == page);
    }

    private void loadData(boolean isLoadMore, boolean isShowPrice) {
        // After a successful load with isShowPrice true, setUserVisibleHint(true) is re-run; it
        // sets the store type and shows the selected price. Refresh and load-more pass false.
        shopVm.loadData(isLoadMore)
                .compose(bindToLifecycle())
                .doAfterSuccess(items -> {
                    if (isShowPrice) setUserVisibleHint(true);
                })
                .subscribe();
    }
}
