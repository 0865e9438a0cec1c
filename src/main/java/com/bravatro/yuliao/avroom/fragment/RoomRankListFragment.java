/*
 * Hosts a pager of ranking pages for one rank type, with a row of radio buttons that act as tabs.
 * The type comes in through the arguments and is read in onInitArguments, so onFindViews relies on
 * that having run first. Each child page is created with the type and a second value. Button
 * clicks move the pager, and page changes check the matching button, so the two stay in step. When
 * the type is 6, each click is also reported as a tracking event. For an auction room with type 0,
 * the fifth page and its button are left out.
 */
package com.bravatro.yuliao.avroom.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingFragment;
import com.bravatro.yuliao.databinding.FragmentRoomRankListBinding;
import com.bravatro.yuliao.utils.UploadPointUtils;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.fragment_room_rank_list)
public class RoomRankListFragment extends BaseBindingFragment<FragmentRoomRankListBinding> {
    /**
     * Argument key for the rank type, shared by newInstance and onInitArguments.
     */
    public static final String TYPE = "type";
    private int mType;

    public static RoomRankListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE,type);
        RoomRankListFragment roomRankListFragment = new RoomRankListFragment();
        roomRankListFragment.setArguments(bundle);
        return roomRankListFragment;
    }

    @Override
    protected void onInitArguments(Bundle argument) {
        super.onInitArguments(argument);
        // With no arguments mType stays 0.
        if (argument != null){
            mType = argument.getInt(TYPE);
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        List<Fragment> fragmentList = new ArrayList<>();
        // The second values are added in the order 0, 3, 1, 4, 2, so a page's position differs
        // from the value its page is given. onClick and onPageSelected rely on this position
        // order. For example, position 2 is the week button and holds the page created with 1.
        fragmentList.add(RoomRankRoomInsideDataFragment.newInstance(mType, RoomRankRoomInsideDataFragment.SUBTYPE_DAY));
        fragmentList.add(RoomRankRoomInsideDataFragment.newInstance(mType, RoomRankRoomInsideDataFragment.SUBTYPE_YESTERDAY));
        fragmentList.add(RoomRankRoomInsideDataFragment.newInstance(mType, RoomRankRoomInsideDataFragment.SUBTYPE_WEEK));
        fragmentList.add(RoomRankRoomInsideDataFragment.newInstance(mType, RoomRankRoomInsideDataFragment.SUBTYPE_LAST_WEEK));
        //过滤拍卖房不展示总榜
        if (mType == RoomRankRoomInsideDataFragment.TYPE_CHARM && AvRoomDataManager.get().isAuctionRoom()){
            mBinding.rbRoomRankAll.setVisibility(View.GONE);
        }else {
            fragmentList.add(RoomRankRoomInsideDataFragment.newInstance(mType, RoomRankRoomInsideDataFragment.SUBTYPE_TOTAL));
        }

        // All pages are created up front, and the adapter only hands them out by position.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        };

        mBinding.vpRoomRank.setAdapter(fragmentPagerAdapter);
        // The limit equals the page count, so every created page stays loaded instead of being
        // destroyed when it goes off screen.
        mBinding.vpRoomRank.setOffscreenPageLimit(fragmentList.size());

        // The fragment itself is the listener, so every button tap arrives in the onClick below.
        mBinding.rbRoomRankDay.setOnClickListener(this);
        mBinding.rbRoomRankYesterday.setOnClickListener(this);
        mBinding.rbRoomRankWeek.setOnClickListener(this);
        mBinding.rbRoomRankAll.setOnClickListener(this);
        mBinding.rbRoomRankLastWeek.setOnClickListener(this);

        mBinding.vpRoomRank.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checks the button for the new position, so swiping updates the tabs the same way
                // tapping does.
                switch (position) {
                    case 0:
                        mBinding.rbRoomRankDay.setChecked(true);
                        break;
                    case 1:
                        mBinding.rbRoomRankYesterday.setChecked(true);
                        break;
                    case 2:
                        mBinding.rbRoomRankWeek.setChecked(true);
                        break;
                    case 3://上周
                        mBinding.rbRoomRankLastWeek.setChecked(true);
                        break;
                    case 4://总榜
                        mBinding.rbRoomRankAll.setChecked(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The tracking call fires only for type 6, before the page switch, and each button sends
        // its own label.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rb_room_rank_day:
                if (mType == RoomRankRoomInsideDataFragment.TYPE_GOLD_BEAN) {
                    UploadPointUtils.uploadClick("room", "room_list", "today");
                }
                mBinding.vpRoomRank.setCurrentItem(0);
                break;
            case R.id.rb_room_rank_yesterday:
                if (mType == RoomRankRoomInsideDataFragment.TYPE_GOLD_BEAN) {
                    UploadPointUtils.uploadClick("room", "room_list", "yesterday");
                }
                mBinding.vpRoomRank.setCurrentItem(1);
                break;
            case R.id.rb_room_rank_week:
                if (mType == RoomRankRoomInsideDataFragment.TYPE_GOLD_BEAN) {
                    UploadPointUtils.uploadClick("room", "room_list", "this_week");
                }
                mBinding.vpRoomRank.setCurrentItem(2);
                break;
            case R.id.rb_room_rank_last_week:
                if (mType == RoomRankRoomInsideDataFragment.TYPE_GOLD_BEAN) {
                    UploadPointUtils.uploadClick("room", "room_list", "this_last_week");
                }
                mBinding.vpRoomRank.setCurrentItem(3);
                break;
            case R.id.rb_room_rank_all:
                if (mType == RoomRankRoomInsideDataFragment.TYPE_GOLD_BEAN) {
                    UploadPointUtils.uploadClick("room", "room_list", "overall_list");
                }
                mBinding.vpRoomRank.setCurrentItem(4);
                break;
            default:
                break;
        }
    }


}
