/*
 * Shows one tab of a visitor list. newInstance puts the tab type in the arguments, and onFindViews
 * copies it into VisitorListVm.type, sets up a RecyclerView with VisitListAdapter and requests the
 * first page. The view model holds the paging state and the loaded items; this fragment only
 * starts loads and switches between the empty and content states after each one.
 */
package com.bravatro.yuliao.ui.im.visitor;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.xchat_android_core.im.visit.VisitBean;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.common.widget.EmptyView;
import com.bravatro.yuliao.databinding.FragmentVisitorListBinding;
import com.bravatro.yuliao.ui.im.adapter.VisitListAdapter;

import io.reactivex.functions.Consumer;

@ActLayoutRes(R.layout.fragment_visitor_list)
public class VisitorListFragment extends BaseVmFragment<FragmentVisitorListBinding, VisitorListVm>
        implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private VisitListAdapter mAdapter;

    public static final String ARG_KEY_TAB_TYPE = "arg_key_tab_type";

    public static VisitorListFragment newInstance(int tabType) {
        final Bundle args = new Bundle();
        args.putInt(ARG_KEY_TAB_TYPE, tabType);
        final VisitorListFragment fragment = new VisitorListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected VisitorListVm creatModel() {
        return new VisitorListVm();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        if (getArguments() != null) {
            // The type must be on the view model before the first load, because getSingle reads it
            // for the request; with no arguments it defaults to 2.
            getViewModel().type = getArguments().getInt(ARG_KEY_TAB_TYPE);
        } else {
            getViewModel().type = 2;
        }

        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passes the fragment's mCompositeDisposable, so any work the adapter subscribes through
        // it is tied to this fragment.
        mAdapter = new VisitListAdapter(R.layout.list_item_visit, 114, getViewModel().type,mCompositeDisposable);
        mAdapter.setHeaderAndEmpty(true);

        EmptyView emptyView = new EmptyView(mContext);
        // Type 1 gets a prompt to go look at people, and every other type says nobody has viewed
        // you yet.
        emptyView.setImageAndText(R.drawable.tk_bg_empty, getViewModel().type == 1 ? "快去看看有趣的人吧~" : "暂时没有人看过你哦~");
        mAdapter.setEmptyView(emptyView);

        // A row tap and a tap on the child R.id.imageView both open that visitor's profile; a null
        // item at the position is ignored.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            VisitBean item = mAdapter.getItem(position);
            if (item != null){
                UIHelper.showUserInfoAct(getActivity(), item.getUid());
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VisitBean item = mAdapter.getItem(position);
            switch (view.getId()){
                case R.id.imageView:
                    if (item == null)return;
                    UIHelper.showUserInfoAct(getActivity(), item.getUid());
                    break;
            }
        });

        recyclerView.setAdapter(mAdapter);

        loadData(false);
    }

    /**
     * false restarts from the first page and true asks the view model for the next one.
     * doAfterTerminate runs after both success and error, so an empty loadData list always ends in
     * the no-data state.
     */
    private void loadData(boolean isLoadMore) {
        getViewModel().loadData(isLoadMore)
                .compose(bindToLifecycle())
                .doAfterTerminate(() -> {
                    if (getViewModel().loadData.size() == 0) {
                        showNoData();
                    } else {
                        hideStatus();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors reach the user only as a short toast with the throwable's
                        // message.
                        Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                })
                .subscribe(ignored -> {
                }, throwable -> {
                });
    }

    @Override
    public void onRefresh() {
        loadData(false);
    }

    @Override
    public void onLoadMoreRequested() {
        loadData(true);
    }
}
