/*
 * The room backgrounds page of the decoration store: the backgrounds on sale in a three-column
 * grid with pull-to-refresh and load-more. Tapping one selects it and shows its price in the
 * store's buy bar; when the page becomes visible the store switches to the background type and
 * shows the price of the selected background.
 */
package com.bravatro.yuliao.decoration.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingFragment;
import com.bravatro.yuliao.databinding.FragmentRexylerviewBindBinding;
import com.bravatro.yuliao.decoration.adapter.BgAdapter;
import com.bravatro.yuliao.decoration.viewmodel.BgVm;
import com.bravatro.yuliao.ui.widget.marqueeview.Utils;

@ActLayoutRes(R.layout.fragment_rexylerview_bind)
public class BgShopFragment extends BaseBindingFragment<FragmentRexylerviewBindBinding> {
    /**
     * Set in onAttach and read only after a null check, so hint or click callbacks that arrive
     * before attachment skip the activity calls.
     */
    private DecorationStoreActivity activity;
    private BgVm shopVm;
    private BgAdapter shopAdapter;

    public BgAdapter getShopAdapter() {
        return shopAdapter;
    }

    public static BgShopFragment newInstance(int position, String uid) {
        BgShopFragment fragment = new BgShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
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
            activity.setType(3);
            // The price is shown only when the stored selection indexes a loaded item. For
            // example, with 5 items a select position of 5 is skipped.
            if (!ListUtils.isListEmpty(shopAdapter.getData()) && shopAdapter.getData().size() > shopAdapter.getSelectPosition()) {
                activity.showBgPrice(shopAdapter.getData().get(shopAdapter.getSelectPosition()));
            }
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        shopVm = new BgVm();
        shopVm.setUid(getArguments().getString("uid"));
        shopVm.setMyBg(false);
        mBinding.setViewmodel(shopVm);

        shopAdapter = new BgAdapter(R.layout.item_bg, 10);
        // The old position is read before it is replaced so that both the old and the new row can
        // be redrawn with the -1 payload.
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            int selectPosition = shopAdapter.getSelectPosition();
            shopAdapter.setSelectPosition(position);
            shopAdapter.notifyItemChanged(selectPosition, -1);
            shopAdapter.notifyItemChanged(position, -1);
            if (activity != null)
                activity.showBgPrice(shopAdapter.getData().get(position));
        });
        shopAdapter.setOnLoadMoreListener(() -> loadData(true, false));

        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> loadData(false, false));
        mBinding.recyclerView.setAdapter(shopAdapter);
        int padding = Utils.dip2px(mContext, 12);
        mBinding.recyclerView.setPadding(padding, padding, 0, padding);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Only a fragment created on its own page index asks for the price once its first load succeeds.
        loadData(false, getArguments().getInt("position") == 2);
    }

    private void loadData(boolean isLoadMore, boolean isShowPrice) {
        // After each successful load, setUserVisibleHint is re-run with isShowPrice. With true it
        // sets the store type and shows the selected price; refresh and load-more pass false.
        shopVm.loadData(isLoadMore)
                .compose(bindToLifecycle())
                .doAfterSuccess(items -> setUserVisibleHint(isShowPrice))
                .subscribe();
    }
}
