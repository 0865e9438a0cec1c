/*
 * Shows one status of recommendation cards, loaded from RecommendModel in pages of 20. The status
 * comes in through the newInstance arguments and chooses both the request type and the row
 * adapter. RVDelegate owns the list, pull-to-refresh and the empty states. This class only tracks
 * the page number and passes each result or failure to the delegate. Unused cards can be tapped to
 * open UseRecommendCardActivity.
 */
package com.bravatro.yuliao.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bravatro.xchat_android_core.recommend.RecommendCard;
import com.bravatro.xchat_android_core.recommend.RecommendModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseFragment;
import com.bravatro.yuliao.databinding.FragmentRecommendListBinding;
import com.bravatro.yuliao.ui.utils.RVDelegate;

public class RecommendListFragment extends BaseFragment implements
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * These status codes are sent as the request type and compared with RecommendCard.getStatus in
     * RecommendAdapter.
     */
    public static final int NOT_USER = 1;
    public static final int USING = 2;
    public static final int USED = 3;
    public static final int EXPIRED = 4;
    private FragmentRecommendListBinding mBinding;
    int type;
    private BaseQuickAdapter<RecommendCard, ? extends BaseViewHolder> adapter;
    private RVDelegate<RecommendCard> rvDelegate;
    /**
     * Page number for the next request; 1 is the first page.
     */
    int page = 1;
    final int pageSize = 20;

    /**
     * The type goes through the arguments Bundle so the fragment keeps it when it is recreated.
     */
    public static RecommendListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        RecommendListFragment fragment = new RecommendListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRootLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to NOT_USER when the argument is missing.
        type = getArguments().getInt("type", NOT_USER);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRecommendListBinding.inflate(inflater, container, false);
        // initView needs mBinding, so it runs after the inflate.
        this.initView();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes, including on return from
        // UseRecommendCardActivity, so the lists reflect a card that was just used.
        this.onRefresh(mBinding.swipeRefresh);
    }

    private void initView() {
        // Unused cards get their own layout with the remaining days; every other status shares
        // RecommendAdapter.
        adapter = type == NOT_USER ? new RecommendNotUseAdapter() : new RecommendAdapter();
        rvDelegate =
                new RVDelegate.Builder<RecommendCard>()
                    .setRecyclerView(mBinding.recyclerView)
                    .setAdapter(adapter)
                    .setRefreshLayout(mBinding.swipeRefresh)
                    .setPageSize(pageSize)
                    .setLayoutManager(new LinearLayoutManager(mContext))
                    .setDataStatus(this)
                    .build();
        mBinding.swipeRefresh.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, mBinding.recyclerView);
        if (type == NOT_USER) {
            // Only unused cards can be applied, so only that list opens the use screen; the card
            // is read from the adapter at click time.
            adapter.setOnItemClickListener((quickAdapter, view, position) -> {
                UseRecommendCardActivity.start(getActivity(), this.adapter.getItem(position));
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment does not hold the old view tree between onDestroyView and a
        // later onCreateView.
        mBinding = null;
        super.onDestroyView();
    }

    private void loadData(boolean isRefresh) {
        RecommendModel.get()
                .backpackRecommend(type, page, pageSize)
                .doOnError(throwable -> {
                    if (!isRefresh) {
                        page--;
                    }
                    rvDelegate.loadErr(isRefresh);
                })
                .subscribe(backpackRecommends -> {
                    rvDelegate.loadData(backpackRecommends, isRefresh);
                }, throwable -> {
                });
    }

    @Override
    public void showNoData() {
        showNoData(getString(R.string.not_find_recommend));
    }

    @Override
    public void onReloadData() {
        this.loadData(true);
        showLoading();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh and onResume both restart at page 1.
        page = 1;
        this.loadData(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so the fetch asks for the next page.
        page++;
        this.loadData(false);
    }
}
