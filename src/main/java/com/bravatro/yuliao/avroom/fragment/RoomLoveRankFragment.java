/*
 * Shows one mic user's love ranking (mMicUid) as a paged list with pull-to-refresh and load-more.
 * Every load asks the presenter's getRoomLoveRanking for page mPage with 20 rows. showRankListInfo
 * puts the rows into the adapter, and loadDataSuccess or loadDataFailure then updates the refresh
 * and load-more state. Both callbacks read mPage, so mPage must be set before loadData is called.
 * Pull-to-refresh resets to page 1, load-more increments the page first, and the swipe refresh is
 * enabled only when the list is at its very top.
 */
package com.bravatro.yuliao.avroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.room.bean.RoomMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.avroom.adapter.RoomTrueLoveTopAdapter;
import com.bravatro.yuliao.avroom.presenter.RoomRankRoomInsideDataPresenter;
import com.bravatro.yuliao.base.BaseMvpFragment;
import com.bravatro.yuliao.databinding.FragmentRoomLoveRankBinding;

import java.util.List;

@CreatePresenter(RoomRankRoomInsideDataPresenter.class)
public class RoomLoveRankFragment extends BaseMvpFragment<IRoomRankRoomInsideDataView, RoomRankRoomInsideDataPresenter> implements IRoomRankRoomInsideDataView {
    private FragmentRoomLoveRankBinding mBinding;
    private RoomTrueLoveTopAdapter mAdapter;
    /**
     * Makes the visibility-triggered load happen once; onFindViews loads independently of this
     * flag.
     */
    private boolean isInitView = false;
    public static final String SUB_TYPE = "subType";
    public static final String MIC_UID = "micUid";
    /**
     * Defaults to TYPE_LOVE. When arguments exist it is overwritten, and getInt gives 0 if the key
     * is absent.
     */
    private int mSubType = 5;
    public static final int TYPE_LOVE = 5;
    private String mMicUid;

    private int mPage = 1; // 榜单请求的时候的 页面

    public static RoomLoveRankFragment newInstance(int subType,
                                            String micUid) {
        Bundle bundle = new Bundle();
        bundle.putInt(SUB_TYPE, subType);
        bundle.putString(MIC_UID, micUid);
        RoomLoveRankFragment fragment = new RoomLoveRankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            mSubType = bundle.getInt(SUB_TYPE);
            mMicUid = bundle.getString(MIC_UID);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentRoomLoveRankBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onSetListener() {
        mAdapter = new RoomTrueLoveTopAdapter(getActivity());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoomRankingsInfo info = mAdapter.getItem(position);
            // Rows marked as default data cannot be clicked; other rows open the user page for
            // their uid.
            if (info != null && !info.isDefaultData()) {
                goToUserInfoDialog(String.valueOf(info.getUid()));
            }
        });
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            // Refresh starts again at page 1, so showRankListInfo replaces the list instead of
            // appending.
            mPage = 1;
            loadData();
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // The page is incremented before the request so the callbacks treat the result as a
            // later page.
            mPage++;
            loadData();
        }, mBinding.recyclerRoomRankList);
        mBinding.recyclerRoomRankList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerRoomRankList.setAdapter(mAdapter);
        mBinding.recyclerRoomRankList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    // The value held is the first child's top in pixels, not a position.
                    firstVisibleItemPosition = recyclerView.getChildAt(0).getTop();
                }
                // Refresh is allowed only when the first child's top is at or below 0 and the list
                // cannot scroll up any further. Example: 30px scrolled into the first row gives
                // top -30, so refresh is disabled.
                mBinding.swipeRefresh.setEnabled(firstVisibleItemPosition >= 0 && recyclerView != null && !recyclerView.canScrollVertically(-1));

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!isInitView) {
                isInitView = true;
                loadData();
            }
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        loadData();
    }

    private void loadData() {
        // Offline: the error state is shown and no request is sent.
        if (!NetworkUtils.isNetAvailable(getActivity())) {
            if (mPage > 1) {
                mPage--;
            }
            showNetworkErr();
            return;
        }
        // 20 is the page size, the same threshold loadDataSuccess uses to detect the last page.
        getMvpPresenter().getRoomLoveRanking(mMicUid, mPage, 20);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_love_rank;
    }

    private void goToUserInfoDialog(String uid) {
        UIHelper.showUserInfoAct(getContext(), JavaUtil.str2long(uid));
    }

    @Override
    public void showRoomInfo(RoomMeInfo info) {

    }

    private void changeAppBarLayoutScrollState(int currentDataSize) {
    }

    @Override
    public void showTop3Info(List<RoomRankingsInfo> list) {

    }

    @Override
    public void showRankListInfo(List<RoomRankingsInfo> list) {
        // An empty result leaves the adapter untouched; loadDataSuccess handles the end-of-list
        // state.
        if (ListUtils.isListEmpty(list)) {
            if (mPage == 1) {
                changeAppBarLayoutScrollState(0);
            }
            return;
        }
        // Page 1 replaces the rows and later pages append. Example: two full pages leave 40 rows.
        if (mPage == 1) {
            mAdapter.setNewData(list);
            changeAppBarLayoutScrollState(list.size());
        } else {
            mAdapter.addData(list);
        }

    }

    @Override
    public void loadDataSuccess(List<RoomRankingsInfo> info) {
        if (!ListUtils.isListEmpty(info)) {
            if (mPage == 1) {
                mBinding.swipeRefresh.finishRefresh();
                // A first page shorter than 20, for example 12 rows, means there is nothing more,
                // so load-more is switched off.
                if (info.size() < 20) {
                    mAdapter.setEnableLoadMore(false);
                }
            } else {
                if (info.size() < 20) {
                    // A short later page ends load-more; a full page of 20 completes it so the
                    // next scroll can request again.
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
        } else {
            if (mPage == 1) {
                mBinding.swipeRefresh.finishRefresh();
                // An empty first page shows the no-data message; an empty later page just ends
                // load-more.
                showNoData("暂无数据~");
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void loadDataFailure() {
        // A failed first page only stops the refresh spinner. A failed later page marks load-more
        // as failed.
        if (mPage == 1) {
            mBinding.swipeRefresh.finishRefresh();
        } else {
            mPage--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onDestroyView() {
        // The binding is dropped before the base teardown so no view reference outlives the view.
        mBinding = null;
        super.onDestroyView();
    }
}
