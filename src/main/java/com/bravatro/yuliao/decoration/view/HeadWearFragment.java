/*
 * Shows a three-column grid of head-wear items that loads page by page through HeadWearVm, which
 * is bound to the layout and given the uid argument, and reports the chosen item's price to the
 * host DecorationStoreActivity. Selection lives in HeadWearShopAdapter's select position. The item
 * click handler and setUserVisibleHint both read that position to call showHeadWearPrice. The
 * position argument decides whether the price is pushed right after the first load.
 */
package com.bravatro.yuliao.decoration.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingFragment;
import com.bravatro.yuliao.databinding.FragmentRexylerviewBindBinding;
import com.bravatro.yuliao.decoration.adapter.HeadWearShopAdapter;
import com.bravatro.yuliao.decoration.viewmodel.HeadWearVm;
import com.bravatro.yuliao.ui.widget.marqueeview.Utils;

@ActLayoutRes(R.layout.fragment_rexylerview_bind)
public class HeadWearFragment extends BaseBindingFragment<FragmentRexylerviewBindBinding> {
    /**
     * Set in onAttach and read only after a null check, so hint or click callbacks that arrive
     * before attachment skip the activity calls.
     */
    private DecorationStoreActivity activity;
    private HeadWearVm headWearVm;
    private HeadWearShopAdapter shopAdapter;

    public HeadWearShopAdapter getShopAdapter() {
        return shopAdapter;
    }

    public static HeadWearFragment newInstance(int position, String uid) {
        HeadWearFragment fragment = new HeadWearFragment();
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
            activity.setType(1);
            // The price is shown only when the stored selection indexes a loaded item. For
            // example, with 5 items a select position of 5 is skipped.
            if (!ListUtils.isListEmpty(shopAdapter.getData()) && shopAdapter.getData().size() > shopAdapter.getSelectPosition()) {
                activity.showHeadWearPrice(shopAdapter.getData().get(shopAdapter.getSelectPosition()));
            }
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        headWearVm = new HeadWearVm();
        headWearVm.setUid(getArguments().getString("uid"));
        mBinding.setViewmodel(headWearVm);

        shopAdapter = new HeadWearShopAdapter(R.layout.item_head_wear, BR.headWearInfo);
        // The old position is read before it is replaced so that both the old and the new row can
        // be redrawn with the -1 payload.
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            int selectPosition = shopAdapter.getSelectPosition();
            shopAdapter.setSelectPosition(position);
            shopAdapter.notifyItemChanged(selectPosition, -1);
            shopAdapter.notifyItemChanged(position, -1);
            if (activity != null)
                activity.showHeadWearPrice(shopAdapter.getData().get(position));
        });
        shopAdapter.setOnLoadMoreListener(() -> loadData(true, false));

        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> loadData(false, false));
        mBinding.recyclerView.setAdapter(shopAdapter);
        int padding = Utils.dip2px(mContext, 12);
        mBinding.recyclerView.setPadding(padding, padding, 0, padding);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Only a fragment created with position 1 asks for the price once its first load succeeds.
        loadData(false, getArguments().getInt("position") == 1);
    }

    private void loadData(boolean isLoadMore, boolean isShowPrice) {
        // After a successful load with isShowPrice true, setUserVisibleHint(true) is re-run; it
        // sets type 1 and shows the selected price. Refresh and load-more pass false.
        headWearVm.loadData(isLoadMore)
                .compose(bindToLifecycle())
                .doAfterSuccess(headWearInfos -> {
                    if (isShowPrice) setUserVisibleHint(true);
                })
                .subscribe();
    }
}
