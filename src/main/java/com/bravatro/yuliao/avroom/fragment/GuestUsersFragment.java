/*
 * Shows a paged ranking of room guests, keeping only users who have a guest card image, plus a
 * header card for the current user. The fragment asks RoomRankRoomInsideDataPresenter for pages of
 * 50, and the presenter answers through the IRoomRankRoomInsideDataView callbacks. mPage is shared
 * between the requests and those callbacks: page 1 replaces the list and ends pull-to-refresh, and
 * later pages append and drive the load-more footer.
 */
package com.bravatro.yuliao.avroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.adapter.GuestUserAdapter;
import com.bravatro.yuliao.avroom.presenter.RoomRankRoomInsideDataPresenter;
import com.bravatro.yuliao.base.BaseMvpFragment;
import com.bravatro.yuliao.databinding.FragmentGuestUserBinding;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;

import java.util.Iterator;
import java.util.List;

@CreatePresenter(RoomRankRoomInsideDataPresenter.class)
public class GuestUsersFragment extends BaseMvpFragment<IRoomRankRoomInsideDataView, RoomRankRoomInsideDataPresenter>
        implements IRoomRankRoomInsideDataView {

    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks that touch it are valid only
     * while the view exists.
     */
    private FragmentGuestUserBinding mBinding;

    public static final String ROOM_TYPE = "room_type";
    private GuestUserAdapter mUserAdapter;


    /**
     * One-based page number. Refresh and first load reset it to 1, and load-more increments it
     * before asking for the next page.
     */
    private int mPage = 1;

    public static GuestUsersFragment newInstance(int roomType) {
        Bundle bundle = new Bundle();
        bundle.putInt(ROOM_TYPE, roomType);
        GuestUsersFragment fragment = new GuestUsersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentGuestUserBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_guest_user;
    }


    /**
     * Every resume restarts from page 1, so returning to the fragment always refreshes the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        firstLoad();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mUserAdapter = new GuestUserAdapter();
        mBinding.recyclerView.setAdapter(mUserAdapter);
        mUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            RoomRankingsInfo user = mUserAdapter.getItem(position);
            if (currentRoomInfo != null && user != null) {
                // Asks for the user info dialog by posting the ranked user's uid as a string;
                // nothing is posted when there is no current room.
                RxBus.get().post(new ShowUserInfoDialog(String.valueOf(user.getUid()), -3));
            }
        });

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            loadData();
        });
        mUserAdapter.setOnLoadMoreListener(() -> {
            mPage += 1;
            loadData();
        }, mBinding.recyclerView);
    }


    public void firstLoad() {
        // When offline it shows the network error view, hides the list and sends no request.
        if (displayNetworkErrLayout()) return;
        mBinding.refreshLayout.setVisibility(View.VISIBLE);
        showLoading();//showing 转圈动画
        firstLoadWithoutAnimation();
    }

    private boolean displayNetworkErrLayout() {
        if (!NetworkUtils.isNetAvailable(mContext)) {//网络没有连接
            showNetworkErr();
            mBinding.refreshLayout.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    private void firstLoadWithoutAnimation() {
        mPage = 1;
        loadData();
    }


    private void loadData() {
        // Page size is fixed at 50; the presenter's callbacks use mPage to decide how to apply the
        // result.
        getMvpPresenter().getGuestRankingList(mPage, 50);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        showLoading();
        firstLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    @Override
    public void showRoomInfo(RoomMeInfo myInfo) {
        if (myInfo != null) {
            mBinding.rlRankMineInfo.setVisibility(View.VISIBLE);
            // An empty avatar string is passed as null.
            mBinding.ivRoomRankMineAvatar.setAvatar(!TextUtils.isEmpty(myInfo.getAvatar()) ? myInfo.getAvatar() : null);
            mBinding.ivRoomRankMineAvatar.setHeadWear(myInfo.getUserHeadwear());
            // Without a guest card image the tag is cleared and hidden, the check icon is shown
            // and the nickname field gets the not-joined text in place of the nick.
            if (myInfo.getUserGuestCard() == null || myInfo.getUserGuestCard().getGuestCard() == null || TextUtils.isEmpty(myInfo.getUserGuestCard().getGuestCard().getBigImg())) {
                mBinding.tagsViewGuest.setGuestCard(null);
                mBinding.tagsViewGuest.setVisibility(View.GONE);
                mBinding.ivCheckGuest.setVisibility(View.VISIBLE);
                mBinding.tvRoomRankMineNick.setText("暂未加入");
            } else {

                // An empty nick leaves the text view as it was.
                if (!TextUtils.isEmpty(myInfo.getNick())) {
                    mBinding.tvRoomRankMineNick.setText(myInfo.getNick());
                }
                mBinding.tagsViewGuest.setGuestCard(myInfo.getUserGuestCard().getGuestCard().getBigImg());
                mBinding.tagsViewGuest.setVisibility(View.VISIBLE);
                mBinding.ivCheckGuest.setVisibility(View.GONE);

            }
            // The tag and the check icon both open the guest description web page.
            mBinding.tagsViewGuest.setOnClickListener(view -> {
                CommonWebViewActivity.start(getActivity(), UriProvider.getGuestDesc());
            });
            mBinding.ivCheckGuest.setOnClickListener(view -> {
                CommonWebViewActivity.start(getActivity(), UriProvider.getGuestDesc());
            });
        }
    }

    /**
     * This screen shows no top-three block, so the callback does nothing.
     */
    @Override
    public void showTop3Info(List<RoomRankingsInfo> rankingListInfos) {
    }

    @Override
    public void showRankListInfo(List<RoomRankingsInfo> rankingListInfos) {
        // A null or empty list leaves the adapter unchanged; loadDataSuccess handles the empty
        // state.
        if (ListUtils.isListEmpty(rankingListInfos)) {
            return;
        }

        // Removes entries in place from the presenter's list, dropping anyone whose guest card or
        // its big image is missing.
        for (Iterator<RoomRankingsInfo> iterator = rankingListInfos.iterator(); iterator.hasNext(); ) {
            RoomRankingsInfo roomRankingsInfo = iterator.next();
            if (roomRankingsInfo.getUserGuestCard() == null
                    || roomRankingsInfo.getUserGuestCard().getGuestCard() == null
                    || TextUtils.isEmpty(roomRankingsInfo.getUserGuestCard().getGuestCard().getBigImg())) {
                iterator.remove();
            }
        }

        // Page 1 replaces the adapter contents and later pages append, so mPage must still match
        // the request that produced this list.
        if (mPage == 1) {
            mUserAdapter.setNewData(rankingListInfos);
        } else {
            mUserAdapter.addData(rankingListInfos);
        }
    }

    @Override
    public void loadDataSuccess(List<RoomRankingsInfo> rankingListInfos) {
        if (!ListUtils.isListEmpty(rankingListInfos)) {
            if (mPage == 1) {
                mBinding.refreshLayout.finishRefresh();
                hideStatus();
                // The end-of-list test uses 20, not the page size of 50: a first page of 12 turns
                // load-more off, and a later page of 35 calls loadMoreComplete while one of 12
                // calls loadMoreEnd.
                if (rankingListInfos.size() < 20) {
                    mUserAdapter.setEnableLoadMore(false);
                }
            } else {
                if (rankingListInfos.size() < 20) {
                    mUserAdapter.loadMoreEnd(true);
                } else {
                    mUserAdapter.loadMoreComplete();
                }
            }
        } else {
            // An empty first page ends the refresh and shows the no-data message; an empty later
            // page just ends load-more.
            if (mPage == 1) {
                mBinding.refreshLayout.finishRefresh();
                showNoData("暂无数据~");
            } else {
                mUserAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void loadDataFailure() {
        // A failed first page only stops the refresh spinner and the loading view; a failed later
        // page shows the adapter's load-more failure state.
        if (mPage == 1) {
            mBinding.refreshLayout.finishRefresh();
            hideStatus();
        } else {
            mPage -= 1;
            mUserAdapter.loadMoreFail();
        }
    }


}
