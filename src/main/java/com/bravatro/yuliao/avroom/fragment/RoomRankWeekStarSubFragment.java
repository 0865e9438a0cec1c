/*
 * Shows a room's weekly-star ranking. The list from the arguments is split: its first three
 * entries fill three fixed podium slots and the rest fill a RecyclerView below them. onCreate
 * reads the list, then onFindViews builds the adapter and calls refreshData. refreshData sends one
 * slice to showTop3Info and the other to showRankListInfo, which also switches the empty-state
 * view and sets whether the header scrolls. Tapping a podium slot or a row calls the dismiss
 * listener, then opens that user's profile. The binding exists only between view creation and
 * onDestroyView, so refreshData needs a live view.
 */
package com.bravatro.yuliao.avroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.avroom.adapter.RoomRankWeekStarListAdapter;
import com.bravatro.yuliao.avroom.presenter.RoomRankWeekStarSubPresenter;
import com.bravatro.yuliao.base.BaseMvpFragment;
import com.bravatro.yuliao.databinding.FragmentRoomRankWeekStarDataListBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@CreatePresenter(RoomRankWeekStarSubPresenter.class)
public class RoomRankWeekStarSubFragment extends BaseMvpFragment<IRoomRankWeekStarSubView, RoomRankWeekStarSubPresenter>
        implements IRoomRankWeekStarSubView {

    private FragmentRoomRankWeekStarDataListBinding mBinding;
    private RoomRankWeekStarListAdapter mAdapter;
    /**
     * Starts empty so refreshData always receives a list even without arguments; onCreate and
     * every later refreshData call replace it.
     */
    private List<RoomRankWeekStarRankInfo> dataList = new ArrayList<>();
    /**
     * Held only in this field, not in the arguments Bundle; goToUserInfoPage checks it for null
     * before use.
     */
    private IRoomRankDialogDismissListener dismissListener;

    public static RoomRankWeekStarSubFragment newInstance(ArrayList<RoomRankWeekStarRankInfo> dataList, IRoomRankDialogDismissListener listener) {
        Bundle args = new Bundle();
        args.putSerializable("dataList", dataList);
        RoomRankWeekStarSubFragment mRoomRankWeekStarSubFragment = new RoomRankWeekStarSubFragment();
        mRoomRankWeekStarSubFragment.setArguments(args);
        mRoomRankWeekStarSubFragment.setDismissListener(listener);
        return mRoomRankWeekStarSubFragment;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_week_star_data_list;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key matches the one newInstance writes; without arguments the empty list from
            // the field initializer stays.
            this.dataList = (List<RoomRankWeekStarRankInfo>) getArguments().getSerializable("dataList");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRoomRankWeekStarDataListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        mAdapter = new RoomRankWeekStarListAdapter(mContext, R.layout.item_room_rank_layout);
        mBinding.recyclerRoomRankList.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.recyclerRoomRankList.setLayoutManager(linearLayoutManager);
        // Row taps look the entry up through the adapter by position, so they always match the
        // list currently in the adapter.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            RoomRankWeekStarRankInfo item = mAdapter.getItem(position);
            // Missing entries and uid 0 are ignored, so no profile page is opened for them.
            if (item == null || item.getUid() == 0) {
                return;
            }
            goToUserInfoPage(item.getUid());
        });
        // Must run after the adapter is created, because showRankListInfo hands its slice to
        // mAdapter.
        refreshData(dataList);
    }

    @Override
    public void onSetListener() {

    }

    private void goToUserInfoPage(long uid) {
        // The listener is notified before the profile activity is started; without a listener only
        // the navigation happens.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        UIHelper.showUserInfoAct(mContext, uid);
    }

    public void refreshData(List<RoomRankWeekStarRankInfo> dataList) {
        this.dataList = dataList;
        // Empty or null input clears the RecyclerView part and shows the no-data layout; the
        // podium receives an empty list.
        if (dataList == null || dataList.size() <= 0) {
            showTop3Info(null);
            showRankListInfo(null);
        } else {
            List<RoomRankWeekStarRankInfo> top3List;
            List<RoomRankWeekStarRankInfo> rankList;
            // With 5 entries the podium gets indices 0–2 and the list gets 3–4, both as subList
            // views of the same list. With 2 entries the podium gets both and the list gets null,
            // which shows the no-data layout.
            if (dataList.size() >= 3) {
                top3List = dataList.subList(0, 3);
                rankList = dataList.subList(3, dataList.size());
            } else {
                top3List = dataList;
                rankList = null;
            }
            showTop3Info(top3List);
            showRankListInfo(rankList);
        }
    }

    private void showTop3Info(List<RoomRankWeekStarRankInfo> dataList) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        for (int index = 0; index < dataList.size(); index++) {
            RoomRankWeekStarRankInfo rankInfo = dataList.get(index);
            // A null entry ends the loop, so that slot and any later ones keep what they showed
            // before; an empty list writes no slot at all.
            if (rankInfo == null) {
                return;
            }
            if (index == 0) {
                ImageLoadUtils.loadAvatar(mContext, rankInfo.getAvatar(), mBinding.ivRoomRankTop1Avatar, true);
                mBinding.tvRoomRankTop1Nick.setText(rankInfo.getNick());
                // %s prints the number as the getter returns it, after a fixed "ID:" prefix.
                mBinding.tvRoomRankTop1Id.setText(String.format(Locale.CHINA, "ID:%s", rankInfo.getErbanNo()));
                mBinding.tvRoomRankTop1Value.setText(RoomRankDialogUtils.getRoomRankValueText(rankInfo.getTotalNum()));
                // Each refresh replaces this listener, so a tap opens the user shown in the slot
                // most recently.
                mBinding.layoutRoomRankTop1.setOnClickListener(v -> {
                    goToUserInfoPage(rankInfo.getUid());
                });
            }
            if (index == 1) {
                ImageLoadUtils.loadAvatar(mContext, rankInfo.getAvatar(), mBinding.ivRoomRankTop2Avatar, true);
                mBinding.tvRoomRankTop2Nick.setText(rankInfo.getNick());
                mBinding.tvRoomRankTop2Id.setText(String.format(Locale.CHINA, "ID:%s", rankInfo.getErbanNo()));
                mBinding.tvRoomRankTop2Value.setText(RoomRankDialogUtils.getRoomRankValueText(rankInfo.getTotalNum()));
                mBinding.layoutRoomRankTop2.setOnClickListener(v -> {
                    goToUserInfoPage(rankInfo.getUid());
                });
            }
            if (index == 2) {
                ImageLoadUtils.loadAvatar(mContext, rankInfo.getAvatar(), mBinding.ivRoomRankTop3Avatar, true);
                mBinding.tvRoomRankTop3Nick.setText(rankInfo.getNick());
                mBinding.tvRoomRankTop3Id.setText(String.format(Locale.CHINA, "ID:%s", rankInfo.getErbanNo()));
                mBinding.tvRoomRankTop3Value.setText(RoomRankDialogUtils.getRoomRankValueText(rankInfo.getTotalNum()));
                mBinding.layoutRoomRankTop3.setOnClickListener(v -> {
                    goToUserInfoPage(rankInfo.getUid());
                });
            }
        }
    }

    private void showRankListInfo(List<RoomRankWeekStarRankInfo> dataList) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // replaceData swaps the adapter's contents. The size passed on counts only list rows, not
        // podium entries.
        mAdapter.replaceData(dataList);
        changeAppBarLayoutScrollState(dataList.size());
        if (dataList.size() > 0) {
            mBinding.recyclerRoomRankList.setVisibility(View.VISIBLE);
            mBinding.layoutNoData.setVisibility(View.GONE);
        } else {
            mBinding.recyclerRoomRankList.setVisibility(View.GONE);
            mBinding.layoutNoData.setVisibility(View.VISIBLE);
        }
    }

    private void changeAppBarLayoutScrollState(int dataSize) {
        // The first child of the AppBarLayout must carry AppBarLayout.LayoutParams, or this cast
        // throws.
        View mContentLayout = mBinding.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mContentLayout.getLayoutParams();
        // Posting defers the flag change until the RecyclerView's queued work, including the
        // layout after replaceData, has run.
        mBinding.recyclerRoomRankList.post(() -> {
            // More than 3 list rows, so more than 6 entries in total, lets the header scroll away
            // and return on any downward scroll; otherwise it stays fixed. For example, 7 entries
            // give 4 rows, so scrolling is on.
            if (dataSize > 3) {
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
                // Setting the params again makes the AppBarLayout re-read the changed scroll
                // flags.
                mContentLayout.setLayoutParams(params);
            } else {
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
                mContentLayout.setLayoutParams(params);
            }
        });
    }

    public void setDismissListener(IRoomRankDialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDestroyView() {
        // Clears the binding so no views are held after destruction; refreshData must not be
        // called after this point.
        mBinding = null;
        super.onDestroyView();
    }
}
