/*
 * The cars page of the decoration store: the cars on sale in a three-column grid with
 * pull-to-refresh and load-more. Tapping a car selects it and shows its price in the store's
 * buy bar; when the page becomes visible the store switches to the car type and shows the price
 * of the selected car.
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
import com.bravatro.yuliao.decoration.adapter.CarShopAdapter;
import com.bravatro.yuliao.decoration.viewmodel.CarShopVm;
import com.bravatro.yuliao.ui.widget.marqueeview.Utils;

@ActLayoutRes(R.layout.fragment_rexylerview_bind)
public class CarShopFragment extends BaseBindingFragment<FragmentRexylerviewBindBinding> {
    /**
     * Set in onAttach and read only after a null check, so hint or click callbacks that arrive
     * before attachment skip the activity calls.
     */
    private DecorationStoreActivity activity;
    private CarShopVm shopVm;
    private CarShopAdapter shopAdapter;

    public CarShopAdapter getShopAdapter() {
        return shopAdapter;
    }

    public static CarShopFragment newInstance(int position, String uid) {
        CarShopFragment fragment = new CarShopFragment();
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
            activity.setType(2);
            // The price is shown only when the stored selection indexes a loaded item. For
            // example, with 5 items a select position of 5 is skipped.
            if (!ListUtils.isListEmpty(shopAdapter.getData()) && shopAdapter.getData().size() > shopAdapter.getSelectPosition()) {
                activity.showCarPrice(shopAdapter.getData().get(shopAdapter.getSelectPosition()));
            }
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        shopVm = new CarShopVm();
        shopVm.setUid(getArguments().getString("uid"));
        mBinding.setViewmodel(shopVm);

        shopAdapter = new CarShopAdapter(R.layout.item_car_shop, 16);
        // The old position is read before it is replaced so that both the old and the new row can
        // be redrawn with the -1 payload.
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            int selectPosition = shopAdapter.getSelectPosition();
            shopAdapter.setSelectPosition(position);
            shopAdapter.notifyItemChanged(selectPosition, -1);
            shopAdapter.notifyItemChanged(position, -1);
            if (activity != null)
                activity.showCarPrice(shopAdapter.getData().get(position));
        });
        shopAdapter.setOnLoadMoreListener(() -> loadData(true, false));

        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> loadData(false, false));
        mBinding.recyclerView.setAdapter(shopAdapter);
        int padding = Utils.dip2px(mContext, 12);
        mBinding.recyclerView.setPadding(padding, padding, 0, padding);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Only a fragment created on its own page index asks for the price once its first load succeeds.
        loadData(false, getArguments().getInt("position") == 0);
    }

    private void loadData(boolean isLoadMore, boolean isShowPrice) {
        // After each successful load, setUserVisibleHint is re-run with isShowPrice. With true it
        // sets the store type and shows the selected price; refresh and load-more pass false.
        shopVm.loadData(isLoadMore)
                .compose(bindToLifecycle())
                .doAfterSuccess(items -> setUserVisibleHint(isShowPrice))
                .subscribe();
    }

    public CarShopAdapter getCarShopAdapter() {
        return shopAdapter;
    }
}
