/*
 * Lists the room's online chat members in a paged list with pull-to-refresh and load-more. Every
 * load goes to the presenter's requestChatMemberByPage with the current page, a cursor and the
 * adapter's current data. The results come back through the IHomePartyUserListView callbacks,
 * which set mPage, replace the adapter data and close the refresh or load-more indicator. Refresh
 * and first load send page 1 with cursor 0; load-more sends the enter time of the last listed
 * member. Member join, mic and manager events reported by the adapter are forwarded to the
 * presenter with the current page.
 */
package com.bravatro.yuliao.avroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.adapter.OnlineUserAdapter;
import com.bravatro.yuliao.avroom.presenter.HomePartyUserListPresenter;
import com.bravatro.yuliao.avroom.view.IHomePartyUserListView;
import com.bravatro.yuliao.base.BaseMvpFragment;
import com.bravatro.yuliao.databinding.FragmentOnlineUserBinding;

import java.util.List;

@CreatePresenter(HomePartyUserListPresenter.class)
public class OnlineUserFragment extends BaseMvpFragment<IHomePartyUserListView, HomePartyUserListPresenter>
        implements BaseQuickAdapter.OnItemClickListener, IHomePartyUserListView, OnlineUserAdapter.OnRoomOnlineNumberChangeListener {
    /**
     * Argument key under which newInstance stores the room type; onFindViews reads it back.
     */
    public static final String ROOM_TYPE = "room_type";

    public static OnlineUserFragment newInstance(int roomType) {
        Bundle bundle = new Bundle();
        bundle.putInt(ROOM_TYPE, roomType);
        OnlineUserFragment fragment = new OnlineUserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private int mRoomType;
    /**
     * The page the next request uses. Each callback sets it from its page argument, and a
     * non-empty result then advances it by one.
     */
    private int mPage = 1;
    private FragmentOnlineUserBinding mBinding;

    private OnlineUserAdapter mOnlineUserAdapter;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_online_user;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOnlineUserBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        Bundle arguments = getArguments();
        if (arguments != null) {
            mRoomType = arguments.getInt(ROOM_TYPE);
        }
        // Keeps the list content still while the refresh header is pulled down.
        mBinding.refreshLayout.setEnableHeaderTranslationContent(false);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mOnlineUserAdapter = new OnlineUserAdapter(true, false);
        mBinding.recyclerView.setAdapter(mOnlineUserAdapter);
        mOnlineUserAdapter.setOnItemClickListener(this);
        // Registers this fragment for member-change events from the adapter; onDestroyView clears
        // the registration.
        mOnlineUserAdapter.setListener(this);
    }

    @Override
    public void onSetListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Offline: the load-more indicator is closed at once so it does not keep spinning,
                // and the network error is shown.
                if (!NetworkUtils.isNetAvailable(mContext)) {
                    mBinding.refreshLayout.finishLoadMore();
                    showNetworkErr();
                } else {
                    List<OnlineChatMember> data = mOnlineUserAdapter.getData();
                    // With no rows there is no last member to take a cursor from, so no request is
                    // made.
                    if (ListUtils.isListEmpty(data)) {
                        mBinding.refreshLayout.finishLoadMore();
                        showNoData();
                    } else {
                        // The cursor is the enter time of the last row that has a chat room
                        // member. If that member entered at time T, the request is
                        // (mPage, T, current data).
                        ChatRoomMember lastMember = null;
                        for (int i = data.size() - 1; i >= 0 && lastMember == null; i--) {
                            OnlineChatMember onlineChatMember = data.get(i);
                            lastMember = onlineChatMember.chatRoomMember;
                        }
                        if (lastMember == null) {
                            mBinding.refreshLayout.finishLoadMore();
                            return;
                        }
                        long enterTime = lastMember.getEnterTime();
                        loadData(enterTime);
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When offline, displayNetworkErrLayout has already hidden the list and shown the
                // error, so only the indicator needs closing.
                if (displayNetworkErrLayout()) mBinding.refreshLayout.finishRefresh();
                else firstLoadWithoutAnimation();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, not only the first time the fragment appears.
        firstLoad();
    }

    public void firstLoad() {
        if (displayNetworkErrLayout()) return;
        showLoading();
        firstLoadWithoutAnimation();
    }

    /**
     * Returns true when offline, after showing the error and hiding the list; callers stop loading
     * on true.
     */
    private boolean displayNetworkErrLayout() {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showNetworkErr();
            mBinding.refreshLayout.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    private void firstLoadWithoutAnimation() {
        // Page 1 with cursor 0 is the start of the list, for both the first load and a
        // pull-to-refresh.
        mPage = 1;
        loadData(0);
    }

    private void loadData(long enterTime) {
        // The adapter is null before onFindViews, in which case null is sent as the existing data.
        getMvpPresenter().requestChatMemberByPage(mPage, enterTime, mOnlineUserAdapter == null ? null :
                mOnlineUserAdapter.getData());
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        showLoading();
        firstLoad();
    }

    @Override
    public void onRequestChatMemberByIdSuccess(List<OnlineChatMember> data) {

    }

    @Override
    public void onRequestChatMemberByIdFail(String errorStr) {

    }

    @Override
    public void onRequestChatMemberByPageSuccess(List<OnlineChatMember> data, int page) {
        mPage = page;
        if (!ListUtils.isListEmpty(data)) {
            displayDataLayout();
            // The whole adapter list is replaced with the returned data on every page, not
            // appended to.
            mOnlineUserAdapter.setNewData(data);
            if (mPage == 1) {
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore(0);
            }
            // Example: a non-empty page 1 sets mPage to 2, so the next load-more asks for page 2.
            mPage++;
        } else {
            // An empty first page shows the no-data state; an empty later page closes load-more
            // and shows the "no more" toast.
            if (mPage == 1) {
                mBinding.refreshLayout.finishRefresh();
                showNoData();
            } else {
                mBinding.refreshLayout.finishLoadMore(0);
                toast(R.string.state_not_more);
            }
        }
    }

    private void displayDataLayout() {
        mBinding.refreshLayout.setVisibility(View.VISIBLE);
        hideStatus();
    }

    @Override
    public void onRequestChatMemberByPageFail(String errorStr, int page) {
        mPage = page;
        // A failed first page shows the reload state, which leads to onReloadData. A failed later
        // page only closes the indicator and keeps the rows.
        if (mPage == 1) {
            mBinding.refreshLayout.finishRefresh();
            showReload();
        } else {
            mBinding.refreshLayout.finishLoadMore(0);
        }
    }

    @Override
    public void addMemberBlack() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks are ignored when there is no current room info or no rows.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
        List<OnlineChatMember> data = mOnlineUserAdapter.getData();
        if (ListUtils.isListEmpty(data)) return;
        OnlineChatMember member = data.get(position);
        ChatRoomMember chatRoomMember = member.chatRoomMember;
        // Rows without a chatRoomMember do nothing when clicked.
        if (chatRoomMember != null) {
            //点击用户查看资料弹窗
            RxBus.get().post(new ShowUserInfoDialog(chatRoomMember.getAccount(), -3));
        }

    }

    @Override
    public void onMemberIn(String account, List<OnlineChatMember> onlineDatas) {
        // The presenter gets the current page along with the event so it can rebuild the list.
        getMvpPresenter().onMemberInRefreshData(account, onlineDatas, mPage);
    }

    @Override
    public void onMemberDownUpMic(String account, boolean up, List<OnlineChatMember> onlineDatas) {
        getMvpPresenter().onMemberDownUpMic(account, up, onlineDatas, mPage);
    }

    @Override
    public void onUpdateMemberManager(String account, boolean add, List<OnlineChatMember> onlineDatas) {
        getMvpPresenter().onUpdateMemberManager(account, onlineDatas, add, mPage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter listener is cleared and the adapter released when the view is destroyed,
        // then the binding is dropped so no view reference remains.
        if (mOnlineUserAdapter != null) {
            mOnlineUserAdapter.setListener(null);
            mOnlineUserAdapter.release();
        }
        mBinding = null;
    }
}
