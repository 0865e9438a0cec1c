/*
 * Shows a paged list of like, mention or comment messages, where the list type arrives as an
 * intent extra and picks the title, the adapter mode, the empty-state text and the type sent with
 * every presenter request. Loading starts in onStart and on pull-to-refresh with isRefresh true,
 * while scrolling to the end asks for the next page with false. The presenter answers through
 * showListData, loadFail or showNoData, and the first two hand the rows to an RVDelegate that
 * feeds the adapter.
 */
package com.bravatro.yuliao.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.base.BaseMvpActivity;
import com.bravatro.yuliao.databinding.ActivityMsgListBinding;
import com.bravatro.yuliao.ui.im.adapter.MsgListAdapter;
import com.bravatro.yuliao.ui.im.adapter.MsgListInfoVM;
import com.bravatro.yuliao.ui.im.presenter.MsgListPresenter;
import com.bravatro.yuliao.ui.utils.RVDelegate;

import java.util.List;

/**
 * 功能描述：评论、点赞列表
 */
@CreatePresenter(MsgListPresenter.class)
public class MsgListActivity extends BaseMvpActivity<IMsgListView, MsgListPresenter>
        implements IMsgListView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private ActivityMsgListBinding mBinding;
    private RVDelegate<MsgListInfoVM> rvDelegate;
    /**
     * Defaults to 1, the like list, when the intent carries no extra.
     */
    private int msgListType = 1;

    /**
     * The extra key used here must match the one read in onCreate, or every launch falls back to
     * type 1.
     */
    public static void start(Context context,int msgListType) {
        Intent intent = new Intent(context, MsgListActivity.class);
        intent.putExtra("msg_list_type",msgListType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMsgListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        if(getIntent()!=null){
            msgListType = getIntent().getIntExtra("msg_list_type",1);
        }

        // Only types 1, 2 and 3 set a title; any other value leaves the title bar untouched.
        if(msgListType==1){
            initTitleBar("赞");
        }else if(msgListType==2){
            initTitleBar("@我的");
        }else if(msgListType==3){
            initTitleBar("评论");
        }

        initRecyclerView();

        // A pull-down reloads from the first page, so the delegate replaces the rows rather than
        // appending them.
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            getMvpPresenter().getMsgList(true,msgListType);
        });

        // The view is attached here, before onStart issues the first request, so that request has
        // a view to answer to.
        getMvpPresenter().attachMvpView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground, so the list always reloads from page one with
        // the loading indicator shown.
        showLoading();
        getMvpPresenter().getMsgList(true,msgListType);
    }

    private void initRecyclerView() {
        MsgListAdapter adapter = new MsgListAdapter(null,msgListType);
        // The page size of 20 is handed to the delegate along with the refresh layout, so paging
        // and refresh state are tracked outside this activity.
        rvDelegate = new RVDelegate.Builder<MsgListInfoVM>()
                .setAdapter(adapter)
                .setRecyclerView(mBinding.recyclerView)
                .setDataStatus(this)
                .setPageSize(20)
                .setRefreshLayout(mBinding.swipeRefresh)
                .setLayoutManager(new LinearLayoutManager(context))
                .build();

        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // isRefresh false asks the presenter for the page after the ones already shown.
        adapter.setOnLoadMoreListener(() -> {
            getMvpPresenter().getMsgList(false,msgListType);
        }, mBinding.recyclerView);
    }

    @Override
    public void showListData(boolean isRefresh, List<MsgListInfoVM> resultList) {
        rvDelegate.loadData(resultList, isRefresh);
    }

    @Override
    public void loadFail(boolean isRefresh) {
        // Stops the pull-down spinner before reporting the error for either a refresh or a
        // next-page load.
        mBinding.swipeRefresh.finishRefresh();
        rvDelegate.loadErr(isRefresh);
    }

    @Override
    public void showNoData() {
        // Uses the same type mapping as the title, so types outside 1 to 3 show no empty-state
        // text.
        if(msgListType==1){
            super.showNoData("暂时没有收到赞哦");
        }else if(msgListType==2){
            super.showNoData("暂时没有被@哦");
        }else if(msgListType==3){
            super.showNoData("暂时没有收到评论");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MsgListInfoVM vm = (MsgListInfoVM) adapter.getItem(position);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MsgListInfoVM vm = (MsgListInfoVM) adapter.getItem(position);
        // A stale position can return a null item, and that tap is ignored.
        if (vm == null) return;

        int id = view.getId();
        // Only the avatar child view opens the profile of the message's source user.
        if(id==R.id.iv_user_avatar){
            UIHelper.showUserInfoAct(this, vm.getSourceUid());
        }
    }
}
