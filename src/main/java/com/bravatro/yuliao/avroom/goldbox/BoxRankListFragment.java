/*
 * One page of a box ranking list. It copies the list type and box type from its arguments into
 * BoxRankListVm, sets up a vertical RecyclerView with a BaseAdapter for item_box_rank rows, and
 * starts the first load. When that load ends, whether it succeeds or fails, the empty label is
 * shown or hidden depending on how much data the view model holds.
 */
package com.bravatro.yuliao.avroom.goldbox;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.bean.BoxRankInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.databinding.FragmentBoxRankListBinding;

@ActLayoutRes(R.layout.fragment_box_rank_list)
public class BoxRankListFragment extends BaseVmFragment<FragmentBoxRankListBinding, BoxRankListVm> {

    /**
     * These values are stored in the view model's type field and sent as the datetype query
     * parameter of the ranking request.
     */
    public static final int TYPE_TODAY = 1;
    public static final int TYPE_YESTODAY = 2;

    public static BoxRankListFragment newInstance(int type,int boxType) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("boxType",boxType);
        BoxRankListFragment fragment = new BoxRankListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private BaseAdapter<BoxRankInfo.Item> mAdapter;

    @Override
    protected BoxRankListVm creatModel() {
        return new BoxRankListVm();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        if (getArguments() != null) {
            // Both values must be set before loadData runs below, because the view model builds
            // its request from them. Without arguments the view model keeps its defaults of 1 and
            // 1.
            getViewModel().type = getArguments().getInt("type");
            getViewModel().boxType = getArguments().getInt("boxType");
        }
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseAdapter<>(R.layout.item_box_rank, 81, new int[]{R.id.imageView});
        recyclerView.setAdapter(mAdapter);

        loadData();
    }

    @Override
    public void showNoData() {
        getBinding().tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStatus() {
        super.hideStatus();
        getBinding().tvEmpty.setVisibility(View.GONE);
    }

    private void loadData() {
        // bindToLifecycle ties the subscription to this fragment, so a response that arrives after
        // the fragment is gone does not touch its views.
        getViewModel().loadData(false)
                .compose(bindToLifecycle())
                .doAfterTerminate(() -> {
                    // doAfterTerminate runs after both success and error, so a failed first load
                    // that left no data also shows the empty label.
                    if (getViewModel().loadData.size() == 0) {
                        showNoData();
                    } else {
                        hideStatus();
                    }
                })
                .subscribe();
    }

}
