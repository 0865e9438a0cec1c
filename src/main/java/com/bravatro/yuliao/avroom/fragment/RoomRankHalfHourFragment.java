/*
 * Shows a room ranking for the current half hour. onFindViews builds the list adapter, the podium
 * labels and the font, then asks the presenter for data. The presenter answers through showMeInfo,
 * showTop3Info and showRankListInfo, or through loadDataFailure, which clears all three. The
 * binding exists only between onCreateView and onDestroyView, so every callback that touches it
 * must arrive in that window. Clicks on a list row, a podium slot or the own-room strip call
 * dismissListener before opening a user page. The three tab texts ask the host to switch pages
 * through changePageListener.
 */
package com.bravatro.yuliao.avroom.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourRankInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.avroom.adapter.RoomRankHalfHourListAdapter;
import com.bravatro.yuliao.avroom.presenter.RoomRankHalfHourPresenter;
import com.bravatro.yuliao.base.BaseMvpFragment;
import com.bravatro.yuliao.databinding.FragmentRoomRankHalfHourBinding;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(value = RoomRankHalfHourPresenter.class)
public class RoomRankHalfHourFragment extends BaseMvpFragment<IRoomRankHalfHourView, RoomRankHalfHourPresenter> implements IRoomRankHalfHourView, View.OnClickListener {

    private FragmentRoomRankHalfHourBinding mBinding;
    private RoomRankHalfHourListAdapter mAdapter;
    //房主 uid
    private long roomOwnerUid;

    /**
     * Labels shown in place of a score when the room ranks 1, 2 or 3. They are built once in
     * onFindViews and reused by showMineRankingTop, so they stay null until onFindViews has run.
     */
    private SpannableString top1ValueShowStyle;
    private SpannableString top2ValueShowStyle;
    private SpannableString top3ValueShowStyle;

    /**
     * Both listeners are optional and set by the host. Every use checks for null, so an unset
     * listener only drops the dismiss or page-switch step.
     */
    private IRoomRankDialogDismissListener dismissListener;
    private IRoomRankDialogChangePageListener changePageListener;

    /**
     * The owner uid travels in the arguments Bundle rather than a field set by the caller, so it
     * survives the framework re-creating the fragment; onAttach reads it back under the same key.
     */
    public static RoomRankHalfHourFragment newInstance(long roomOwnerUid) {
        Bundle bundle = new Bundle();
        bundle.putLong("room_owner_uid", roomOwnerUid);
        RoomRankHalfHourFragment roomRankHalfHourFragment = new RoomRankHalfHourFragment();
        roomRankHalfHourFragment.setArguments(bundle);
        return roomRankHalfHourFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // With no arguments roomOwnerUid stays 0, and the own-room strip then opens the page for
        // uid 0.
        if (getArguments() != null) {
            roomOwnerUid = getArguments().getLong("room_owner_uid");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false, because the container adds the returned root view
        // itself.
        mBinding = FragmentRoomRankHalfHourBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onSetListener() {
        mBinding.tvRoomRankHalfHourTab.setOnClickListener(this);
        mBinding.tvRoomRankWeekStarTab.setOnClickListener(this);
        mBinding.tvRoomRankInRoomTab.setOnClickListener(this);
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        mAdapter = new RoomRankHalfHourListAdapter(mContext, R.layout.item_room_rank_layout);
        mBinding.recyclerRoomRankList.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.recyclerRoomRankList.setLayoutManager(linearLayoutManager);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoomRankHalfHourRankInfo info = mAdapter.getItem(position);
            // A missing item or a uid of 0 gives the row no click action.
            if (info == null || info.getUid() == 0) {
                return;
            }
            goToUserInfoPage(info.getUid());
        });

        //前三名数值样式
        String top1Value = "当前半小时 冠军";
        top1ValueShowStyle = new SpannableString(top1Value);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.WHITE);
        // The span covers indexes 0 to 5, which are exactly the five characters before the space,
        // and colors them white; the rest keeps the TextView's own color. Changing the text length
        // needs a matching change to this end index, and the same holds for the two labels below.
        top1ValueShowStyle.setSpan(foregroundColorSpan1, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String top2Value = "当前半小时 亚军";
        top2ValueShowStyle = new SpannableString(top2Value);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.WHITE);
        top2ValueShowStyle.setSpan(foregroundColorSpan2, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String top3Value = "当前半小时 季军";
        top3ValueShowStyle = new SpannableString(top3Value);
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.WHITE);
        top3ValueShowStyle.setSpan(foregroundColorSpan3, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Only the own-room value text gets this typeface, and that text shows either a formatted
        // score or one of the labels above.
        Typeface type = Typeface.createFromAsset(mContext.getAssets(), "fonts/DINAlternateBold.ttf");
        mBinding.tvRoomRankMineValue.setTypeface(type);

        // Called last so that the adapter and the labels exist before any presenter callback can
        // use them.
        loadData();
    }

    private void loadData() {
        // When offline no request is sent, so none of the show callbacks fire and the views keep
        // their layout defaults.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showNetworkErr();
            return;
        }
        showLoading();
        getMvpPresenter().getRankListInfo();
    }

    /**
     * Dismisses first, then opens the user page. List rows, podium slots and the own-room strip
     * all share this path.
     */
    private void goToUserInfoPage(long uid) {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        UIHelper.showUserInfoAct(mContext, uid);
    }

    @Override
    public void showMeInfo(RoomRankHalfHourMeInfo meInfo) {
        // A null meInfo, which loadDataFailure also passes, hides every rank badge and blanks the
        // title and the value.
        if (meInfo == null) {
            mBinding.tvRoomRankMineRanking.setVisibility(View.GONE);
            mBinding.tvRoomRankMineRankingTop.setVisibility(View.GONE);
            mBinding.layoutRoomRankMineRankingNotOnTheList.setVisibility(View.GONE);

            mBinding.tvRoomRankMineTitle.setText("");
            mBinding.tvRoomRankMineValue.setText("");
            return;
        } else {
            // The strip always opens the room owner's page, not a uid taken from meInfo.
            mBinding.layoutRoomRankMineInfo.setOnClickListener(v -> {
                goToUserInfoPage(roomOwnerUid);
            });
        }

        mBinding.tvRoomRankMineRanking.setText(String.valueOf(meInfo.getSeqNo()));
        mBinding.tvRoomRankMineRankingTop.setText(String.valueOf(meInfo.getSeqNo()));
        ImageLoadUtils.loadAvatar(mContext, meInfo.getAvatar(), mBinding.ivRoomRankMineAvatar, true);
        mBinding.tvRoomRankMineTitle.setText(meInfo.getRoomTitle());
        // seqNo picks the display. 0 shows the score and the not-on-list layout. 1 to 3 show a
        // colored badge and a label instead of the score. Any other value shows the plain number
        // beside the score. For example, seqNo 7 puts 7 in tvRoomRankMineRanking next to the
        // formatted total.
        if (meInfo.getSeqNo() == 0) {
            mBinding.tvRoomRankMineValue.setText(RoomRankDialogUtils.getRoomRankValueText(meInfo.getTotalNum()));
            mBinding.tvRoomRankMineRankingTop.setVisibility(View.GONE);
            mBinding.tvRoomRankMineRanking.setVisibility(View.GONE);
            mBinding.layoutRoomRankMineRankingNotOnTheList.setVisibility(View.VISIBLE);
        } else if (meInfo.getSeqNo() == 1) {
            showMineRankingTop(1);
        } else if (meInfo.getSeqNo() == 2) {
            showMineRankingTop(2);
        } else if (meInfo.getSeqNo() == 3) {
            showMineRankingTop(3);
        } else {
            mBinding.tvRoomRankMineValue.setText(RoomRankDialogUtils.getRoomRankValueText(meInfo.getTotalNum()));
            mBinding.tvRoomRankMineRankingTop.setVisibility(View.GONE);
            mBinding.tvRoomRankMineRanking.setVisibility(View.VISIBLE);
            mBinding.layoutRoomRankMineRankingNotOnTheList.setVisibility(View.GONE);
        }
    }

    /**
     * top picks the background drawable and the label. The visibility switch at the end runs for
     * every value.
     */
    private void showMineRankingTop(int top) {
        View rankingTop = mBinding.tvRoomRankMineRankingTop;
        if (top == 1) {
            // The background change is posted to the view's queue, so it runs on a later turn of
            // the UI thread. The label text and the visibility below apply at once.
            mBinding.tvRoomRankMineRankingTop.post(() -> {
                rankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_1));
            });
            mBinding.tvRoomRankMineValue.setText(top1ValueShowStyle);
        } else if (top == 2) {
            mBinding.tvRoomRankMineRankingTop.post(() -> {
                rankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_2));
            });
            mBinding.tvRoomRankMineValue.setText(top2ValueShowStyle);
        } else if (top == 3) {
            mBinding.tvRoomRankMineRankingTop.post(() -> {
                rankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_3));
            });
            mBinding.tvRoomRankMineValue.setText(top3ValueShowStyle);
        }

        mBinding.tvRoomRankMineRankingTop.setVisibility(View.VISIBLE);
        mBinding.tvRoomRankMineRanking.setVisibility(View.GONE);
        mBinding.layoutRoomRankMineRankingNotOnTheList.setVisibility(View.GONE);
    }

    @Override
    public void showTop3Info(List<RoomRankHalfHourRankInfo> top3List) {
        // Null becomes an empty list. The loop then never runs, so a failure leaves the podium
        // exactly as it was.
        if (top3List == null) {
            top3List = new ArrayList<>();
        }

        // Index i fills podium slot i+1. Entries past the third are ignored, and a list shorter
        // than three leaves the remaining slots unchanged.
        for (int i = 0; i < top3List.size(); i++) {
            RoomRankHalfHourRankInfo info = top3List.get(i);
            if (info == null) {
                return;
            }
            if (i == 0) {
                ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mBinding.ivRoomRankTop1Avatar, true);
                mBinding.tvRoomRankTop1Title.setText(info.getRoomTitle());
                mBinding.tvRoomRankTop1Value.setText(RoomRankDialogUtils.getRoomRankValueText(info.getTotalNum()));
                // info is a new local in each iteration, so each slot's listener keeps the uid of
                // its own entry.
                mBinding.layoutRoomRankTop1.setOnClickListener(v -> {
                    goToUserInfoPage(info.getUid());
                });
            }

            if (i == 1) {
                ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mBinding.ivRoomRankTop2Avatar, true);
                mBinding.tvRoomRankTop2Title.setText(info.getRoomTitle());
                mBinding.tvRoomRankTop2Value.setText(RoomRankDialogUtils.getRoomRankValueText(info.getTotalNum()));
                mBinding.layoutRoomRankTop2.setOnClickListener(v -> {
                    goToUserInfoPage(info.getUid());
                });
            }

            if (i == 2) {
                ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mBinding.ivRoomRankTop3Avatar, true);
                mBinding.tvRoomRankTop3Title.setText(info.getRoomTitle());
                mBinding.tvRoomRankTop3Value.setText(RoomRankDialogUtils.getRoomRankValueText(info.getTotalNum()));
                mBinding.layoutRoomRankTop3.setOnClickListener(v -> {
                    goToUserInfoPage(info.getUid());
                });
            }
        }
    }


    @Override
    public void showRankListInfo(List<RoomRankHalfHourRankInfo> rankList) {
        // Null becomes an empty list, which hides the list and shows the no-data layout.
        if (rankList == null) {
            rankList = new ArrayList<>();
        }
        mAdapter.replaceData(rankList);
        changeAppBarLayoutScrollState(rankList.size());
        if (rankList.size() > 0) {
            mBinding.recyclerRoomRankList.setVisibility(View.VISIBLE);
            mBinding.layoutNoData.setVisibility(View.GONE);
        } else {
            mBinding.recyclerRoomRankList.setVisibility(View.GONE);
            mBinding.layoutNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With three rows or fewer the header is pinned (flags 0) above the short list. With more rows
     * it scrolls off and comes back as soon as the user scrolls up. For example, 3 rows gives
     * flags 0, while 4 rows gives SCROLL | ENTER_ALWAYS.
     */
    private void changeAppBarLayoutScrollState(int size) {
        View mAppBarChildAt = mBinding.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams mAppBarParams = (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();
        // The params object is read now but changed inside the post, after replaceData's update.
        // It is then set back on the child so AppBarLayout picks up the new flags.
        mBinding.recyclerRoomRankList.post(() -> {
            if (size <= 3) {
                mAppBarParams.setScrollFlags(0);
                mAppBarChildAt.setLayoutParams(mAppBarParams);
            } else {
                mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
                mAppBarChildAt.setLayoutParams(mAppBarParams);
            }
        });
    }

    @Override
    public void loadDataFailure() {
        showMeInfo(null);
        showTop3Info(null);
        showRankListInfo(null);
    }


    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_half_hour;
    }

    @Override
    public void onClick(View v) {
        // Indexes 0, 1 and 2 go to the host unchanged, and the host decides which page each one
        // opens.
        int id = v.getId();
        if (id == R.id.tv_room_rank_half_hour_tab) {
            goToChangePage(0);
        } else if (id == R.id.tv_room_rank_week_star_tab) {
            goToChangePage(1);
        } else if (id == R.id.tv_room_rank_in_room_tab) {
            goToChangePage(2);
        }
    }

    private void goToChangePage(int pageIndex) {
        if (changePageListener != null) {
            changePageListener.onChangePage(pageIndex);
        }
    }

    public void setDismissListener(IRoomRankDialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setChangePageListener(IRoomRankDialogChangePageListener changePageListener) {
        this.changePageListener = changePageListener;
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment does not hold the view tree after it is gone. Any callback that
        // arrives after this point would meet a null binding.
        mBinding = null;
        super.onDestroyView();
    }
}
