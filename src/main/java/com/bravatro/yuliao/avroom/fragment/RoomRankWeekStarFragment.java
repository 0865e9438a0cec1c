/*
 * Shows the room's weekly-star ranking as a pager of three gift boards, with a row of three gift
 * tabs kept in step with the pager and a footer for the current user's own standing. After the
 * views are set up, onSetViews builds the pager and asks the presenter for data. The results come
 * back through the view callbacks: gift names and icons fill the tabs, per-gift rank lists go to
 * the sub-fragments, and per-gift "me" entries are kept in meInfoList. Each page change restyles
 * the tabs and switches the footer to that page's entry. Dismiss requests from the sub-fragments
 * are passed up to the outer listener.
 */
package com.bravatro.yuliao.avroom.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarGiftInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.avroom.adapter.RoomRankFragmentPageAdapter;
import com.bravatro.yuliao.avroom.presenter.RoomRankWeekStarPresenter;
import com.bravatro.yuliao.base.BaseMvpFragment;
import com.bravatro.yuliao.databinding.FragmentRoomRankWeekStarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 周星榜
 */
@CreatePresenter(RoomRankWeekStarPresenter.class)
public class RoomRankWeekStarFragment extends BaseMvpFragment<IRoomRankWeekStarView, RoomRankWeekStarPresenter>
        implements IRoomRankWeekStarView, View.OnClickListener, IRoomRankDialogDismissListener {

    private FragmentRoomRankWeekStarBinding mBinding;
    /**
     * Outer listener, set by the host; it receives dismiss requests from this fragment and from
     * its sub-fragments, and may be null.
     */
    private IRoomRankDialogDismissListener dismissListener;
    /**
     * Outer listener that receives the top-tab index (0, 1 or 2); it may be null, in which case
     * top-tab clicks do nothing.
     */
    private IRoomRankDialogChangePageListener changePageListener;

    /**
     * Pages 0, 1 and 2 of the pager, each tied to the matching gift tab; onSetViews sets them,
     * whether it creates them fresh or reuses restored ones.
     */
    private RoomRankWeekStarSubFragment gift1Fragment;
    private RoomRankWeekStarSubFragment gift2Fragment;
    private RoomRankWeekStarSubFragment gift3Fragment;

    /**
     * Per-gift "me" entries from the last showMineInfo call, read by page index in changeMineInfo;
     * null before data arrives and after a load failure.
     */
    private SparseArray<RoomRankWeekStarMeInfo> meInfoList;

    public static RoomRankWeekStarFragment newInstance() {
        return new RoomRankWeekStarFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRoomRankWeekStarBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onFindViews() {
        // The presenter is bound to this view here, before onSetViews calls loadData, so its
        // results have somewhere to go.
        getMvpPresenter().attachMvpView(this);
    }

    @Override
    public void onSetListener() {
        mBinding.tvRoomRankHalfHourTab.setOnClickListener(this);
        mBinding.tvRoomRankWeekStarTab.setOnClickListener(this);
        mBinding.tvRoomRankInRoomTab.setOnClickListener(this);
        mBinding.layoutRoomRankGift1.setOnClickListener(this);
        mBinding.layoutRoomRankGift2.setOnClickListener(this);
        mBinding.layoutRoomRankGift3.setOnClickListener(this);
        mBinding.vpRoomRank.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and gift-tab clicks both land here, so tab styling and the footer stay
                // matched to the visible page.
                changeTabShow(position);
                changeMineInfo(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tapping the footer closes the dialog first, then opens the profile of the logged-in
        // user.
        mBinding.layoutRoomRankMineInfo.setOnClickListener(v -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            UIHelper.showUserInfoAct(mContext, AuthModel.get().getCurrentUid());
        });
    }

    /**
     * Gives the tab at position the selected background and opaque white text, and gives the other
     * two the normal background and the same white with partial alpha. Every change is posted to
     * its view's queue, so it runs on the UI thread after pending work. Positions other than 0 to
     * 2 leave the tabs unchanged.
     */
    private void changeTabShow(int position) {
        if (position == 0) {
            mBinding.layoutRoomRankGift1.post(() ->
                    mBinding.layoutRoomRankGift1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_selected)));
            mBinding.layoutRoomRankGift2.post(() ->
                    mBinding.layoutRoomRankGift2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal)));
            mBinding.layoutRoomRankGift3.post(() ->
                    mBinding.layoutRoomRankGift3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal)));

            mBinding.tvRoomRankGift1.post(() -> mBinding.tvRoomRankGift1.setTextColor(Color.parseColor("#FFFFFF")));
            mBinding.tvRoomRankGift2.post(() -> mBinding.tvRoomRankGift2.setTextColor(Color.parseColor("#A6FFFFFF")));
            mBinding.tvRoomRankGift3.post(() -> mBinding.tvRoomRankGift3.setTextColor(Color.parseColor("#A6FFFFFF")));
        } else if (position == 1) {
            mBinding.layoutRoomRankGift1.post(() ->
                    mBinding.layoutRoomRankGift1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal)));
            mBinding.layoutRoomRankGift2.post(() ->
                    mBinding.layoutRoomRankGift2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_selected)));
            mBinding.layoutRoomRankGift3.post(() ->
                    mBinding.layoutRoomRankGift3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal)));

            mBinding.tvRoomRankGift1.post(() -> mBinding.tvRoomRankGift1.setTextColor(Color.parseColor("#A6FFFFFF")));
            mBinding.tvRoomRankGift2.post(() -> mBinding.tvRoomRankGift2.setTextColor(Color.parseColor("#FFFFFF")));
            mBinding.tvRoomRankGift3.post(() -> mBinding.tvRoomRankGift3.setTextColor(Color.parseColor("#A6FFFFFF")));
        } else if (position == 2) {
            mBinding.layoutRoomRankGift1.post(() ->
                    mBinding.layoutRoomRankGift1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal)));
            mBinding.layoutRoomRankGift2.post(() ->
                    mBinding.layoutRoomRankGift2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal)));
            mBinding.layoutRoomRankGift3.post(() ->
                    mBinding.layoutRoomRankGift3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_selected)));

            mBinding.tvRoomRankGift1.post(() -> mBinding.tvRoomRankGift1.setTextColor(Color.parseColor("#A6FFFFFF")));
            mBinding.tvRoomRankGift2.post(() -> mBinding.tvRoomRankGift2.setTextColor(Color.parseColor("#A6FFFFFF")));
            mBinding.tvRoomRankGift3.post(() -> mBinding.tvRoomRankGift3.setTextColor(Color.parseColor("#FFFFFF")));
        }
    }

    /**
     * Picks the "me" entry for a pager page and clamps the index to the stored size. For example,
     * with two entries, page 2 becomes index 1. With zero entries, the index becomes -1, and
     * SparseArray.get returns null for a missing key, so the footer is cleared the same way as
     * when there is no list.
     */
    private void changeMineInfo(int position) {
        if (meInfoList == null) {
            showMeInfo(null);
            return;
        }
        if (position < 0) {
            position = 0;
        }
        if (position >= meInfoList.size()) {
            position = meInfoList.size() - 1;
        }
        showMeInfo(meInfoList.get(position));
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
        List<Fragment> list = new ArrayList<>();
        // An empty child fragment manager means a fresh start, so three new sub-fragments are
        // created, each with an empty list and this fragment as its dismiss listener. When
        // fragments were restored, they are reused as pages instead, and the gift fields are
        // pointed at them in page order so showRankInfo can refresh them.
        if (getChildFragmentManager().getFragments() == null || getChildFragmentManager().getFragments().size() == 0) {
            gift1Fragment = RoomRankWeekStarSubFragment.newInstance(new ArrayList<>(), this);
            gift2Fragment = RoomRankWeekStarSubFragment.newInstance(new ArrayList<>(), this);
            gift3Fragment = RoomRankWeekStarSubFragment.newInstance(new ArrayList<>(), this);
            list.add(gift1Fragment);
            list.add(gift2Fragment);
            list.add(gift3Fragment);
        } else {
            list = getChildFragmentManager().getFragments();
            int page = 0;
            for (Fragment fragment : list) {
                if (fragment instanceof RoomRankWeekStarSubFragment) {
                    if (page == 0) {
                        gift1Fragment = (RoomRankWeekStarSubFragment) fragment;
                    } else if (page == 1) {
                        gift2Fragment = (RoomRankWeekStarSubFragment) fragment;
                    } else if (page == 2) {
                        gift3Fragment = (RoomRankWeekStarSubFragment) fragment;
                    }
                    page++;
                }
            }
        }
        mBinding.vpRoomRank.setAdapter(new RoomRankFragmentPageAdapter(getChildFragmentManager(), list));
        // A limit of 3 keeps all three pages alive, so a refresh can reach a page that is not on
        // screen.
        mBinding.vpRoomRank.setOffscreenPageLimit(3);
        mBinding.vpRoomRank.setCurrentItem(0, false);

        // The typeface is loaded from assets on every onSetViews and used only for the footer's
        // value text.
        Typeface mTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/DINAlternateBold.ttf");
        mBinding.tvRoomRankMineValue.setTypeface(mTypeface);

        loadData();
    }

    /**
     * With no network, the inherited error view is shown and no request is made. Otherwise the
     * presenter fetches the ranking, and results arrive through the show/failure callbacks below.
     */
    private void loadData() {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showNetworkErr();
            return;
        }
        getMvpPresenter().getRankListInfo();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The three top tabs switch the outer dialog page through changePageListener. The three
        // gift tabs only move the inner pager.
        if (id == R.id.tv_room_rank_half_hour_tab) {
            goToChangePage(0);
        } else if (id == R.id.tv_room_rank_week_star_tab) {
            goToChangePage(1);
        } else if (id == R.id.tv_room_rank_in_room_tab) {
            goToChangePage(2);
        } else if (id == R.id.layout_room_rank_gift_1) {
            changePagerShow(0);
        } else if (id == R.id.layout_room_rank_gift_2) {
            changePagerShow(1);
        } else if (id == R.id.layout_room_rank_gift_3) {
            changePagerShow(2);
        }
    }

    private void goToChangePage(int index) {
        if (changePageListener != null) {
            changePageListener.onChangePage(index);
        }
    }

    private void changePagerShow(int index) {
        // The jump is made without animation. A changed page fires onPageSelected, and that is
        // what restyles the tabs and the footer.
        mBinding.vpRoomRank.setCurrentItem(index, false);
    }

    @Override
    public void showGiftInfo(SparseArray<RoomRankWeekStarGiftInfo> giftInfoList) {
        if (giftInfoList == null) {
            giftInfoList = new SparseArray<>();
        }
        for (int i = 0; i < giftInfoList.size(); i++) {
            RoomRankWeekStarGiftInfo giftInfo = giftInfoList.get(i);
            if (i == 0) {
                ImageLoadUtils.loadImage(mContext, giftInfo.getPicUrl(), mBinding.ivRoomRankGift1);
                mBinding.tvRoomRankGift1.setText(giftInfo.getGiftName());
            }
            if (i == 1) {
                ImageLoadUtils.loadImage(mContext, giftInfo.getPicUrl(), mBinding.ivRoomRankGift2);
                mBinding.tvRoomRankGift2.setText(giftInfo.getGiftName());
            }
            if (i == 2) {
                ImageLoadUtils.loadImage(mContext, giftInfo.getPicUrl(), mBinding.ivRoomRankGift3);
                mBinding.tvRoomRankGift3.setText(giftInfo.getGiftName());
            }
        }
        switch (giftInfoList.size()) {
            case 0:
                mBinding.tvRoomRankGift1.setText("");
                mBinding.tvRoomRankGift2.setText("");
                mBinding.tvRoomRankGift3.setText("");
                break;
            case 1:
                mBinding.tvRoomRankGift2.setText("");
                mBinding.tvRoomRankGift3.setText("");
                break;
            case 2:
                mBinding.tvRoomRankGift3.setText("");
                break;
        }
    }

    @Override
    public void showRankInfo(SparseArray<List<RoomRankWeekStarRankInfo>> rankInfoList) {
        if (rankInfoList == null) {
            rankInfoList = new SparseArray<>();
        }
        for (int i = 0; i < rankInfoList.size(); i++) {
            List<RoomRankWeekStarRankInfo> rankInfos = rankInfoList.get(i);
            if (i == 0) {
                if (gift1Fragment != null) {
                    gift1Fragment.refreshData(rankInfos);
                }
            }
            if (i == 1) {
                if (gift2Fragment != null) {
                    gift2Fragment.refreshData(rankInfos);
                }
            }
            if (i == 2) {
                if (gift3Fragment != null) {
                    gift3Fragment.refreshData(rankInfos);
                }
            }
        }
        switch (rankInfoList.size()) {
            case 0:
                if (gift1Fragment != null) {
                    gift1Fragment.refreshData(null);
                }
                if (gift2Fragment != null) {
                    gift2Fragment.refreshData(null);
                }
                if (gift3Fragment != null) {
                    gift3Fragment.refreshData(null);
                }
                break;
            case 1:
                if (gift2Fragment != null) {
                    gift2Fragment.refreshData(null);
                }
                if (gift3Fragment != null) {
                    gift3Fragment.refreshData(null);
                }
                break;
            case 2:
                if (gift3Fragment != null) {
                    gift3Fragment.refreshData(null);
                }
                break;
        }
    }

    @Override
    public void showMineInfo(SparseArray<RoomRankWeekStarMeInfo> meInfoList) {
        this.meInfoList = meInfoList;
        changeMineInfo(mBinding.vpRoomRank.getCurrentItem());
    }

    /**
     * With null, every rank view is hidden and the name and value are blanked, but the avatar is
     * left as it was. Otherwise both rank text views receive seqNo before visibility is chosen, so
     * the one that shows has the number. A seqNo of 0 shows the not-on-the-list layout, 1 to 3
     * show the medal-style badge, and anything else shows the plain number.
     */
    private void showMeInfo(RoomRankWeekStarMeInfo meInfo) {
        if (meInfo == null) {
            mBinding.layoutRoomRankMineRankingNotOnTheList.setVisibility(View.GONE);
            mBinding.tvRoomRankMineRankingTop.setVisibility(View.GONE);
            mBinding.tvRoomRankMineRanking.setVisibility(View.GONE);
            mBinding.tvRoomRankMineTitle.setText("");
            mBinding.tvRoomRankMineValue.setText("");
        } else {
            mBinding.tvRoomRankMineRanking.setText(String.valueOf(meInfo.getSeqNo()));
            mBinding.tvRoomRankMineRankingTop.setText(String.valueOf(meInfo.getSeqNo()));
            ImageLoadUtils.loadAvatar(mContext, meInfo.getAvatar(), mBinding.ivRoomRankMineAvatar, true);
            mBinding.tvRoomRankMineTitle.setText(meInfo.getNick());
            // The total is formatted by RoomRankDialogUtils rather than shown raw.
            mBinding.tvRoomRankMineValue.setText(RoomRankDialogUtils.getRoomRankValueText(meInfo.getTotalNum()));
            if (meInfo.getSeqNo() == 0) {
                mBinding.layoutRoomRankMineRankingNotOnTheList.setVisibility(View.VISIBLE);
                mBinding.tvRoomRankMineRankingTop.setVisibility(View.GONE);
                mBinding.tvRoomRankMineRanking.setVisibility(View.GONE);
            } else if (meInfo.getSeqNo() == 1) {
                showMineRankingTop(1);
            } else if (meInfo.getSeqNo() == 2) {
                showMineRankingTop(2);
            } else if (meInfo.getSeqNo() == 3) {
                showMineRankingTop(3);
            } else {
                mBinding.layoutRoomRankMineRankingNotOnTheList.setVisibility(View.GONE);
                mBinding.tvRoomRankMineRankingTop.setVisibility(View.GONE);
                mBinding.tvRoomRankMineRanking.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The badge background for places 1 to 3 is posted, but the visibility changes run at once.
     * Other values of top keep the old background and still show the badge view.
     */
    private void showMineRankingTop(int top) {
        if (top == 1) {
            mBinding.tvRoomRankMineRankingTop.post(() ->
                    mBinding.tvRoomRankMineRankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_1))
            );
        } else if (top == 2) {
            mBinding.tvRoomRankMineRankingTop.post(() ->
                    mBinding.tvRoomRankMineRankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_2))
            );
        } else if (top == 3) {
            mBinding.tvRoomRankMineRankingTop.post(() ->
                    mBinding.tvRoomRankMineRankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_3))
            );
        }
        mBinding.layoutRoomRankMineRankingNotOnTheList.setVisibility(View.GONE);
        mBinding.tvRoomRankMineRankingTop.setVisibility(View.VISIBLE);
        mBinding.tvRoomRankMineRanking.setVisibility(View.GONE);
    }

    @Override
    public void loadDataFailure() {
        showGiftInfo(null);
        showRankInfo(null);
        showMineInfo(null);
    }

    @Override
    public void onDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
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
        // The binding is dropped when the view goes away, so any use of mBinding after this point
        // fails until onCreateView inflates a new one.
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_week_star;
    }

}
