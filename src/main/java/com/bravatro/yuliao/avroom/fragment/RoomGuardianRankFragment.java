/*
 * Shows two room guardian ranking tabs in a view pager linked to a tab layout, each page being a
 * RoomRankRoomInsideDataFragment. The fragment list and the title list are built in the same
 * order, so title i labels page i. The offscreen limit equals the page count, so both pages stay
 * alive while the user switches tabs.
 */
package com.bravatro.yuliao.avroom.fragment;

import androidx.fragment.app.Fragment;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.common.ViewPagerAdapter;
import com.bravatro.yuliao.databinding.FragmentGuardianRankBinding;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.fragment_guardian_rank)
public class RoomGuardianRankFragment extends BaseVmFragment<FragmentGuardianRankBinding, BaseViewModel> {

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        getBinding().viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), getFragmentList(), getTitleList()));
        // getFragmentList builds a new list here and only its size is used, which is 2.
        getBinding().viewpager.setOffscreenPageLimit(getFragmentList().size());
        getBinding().tabLayout.setViewPager(getBinding().viewpager, getTitleList());
    }

    private ArrayList<Fragment> getFragmentList() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        //金守卫 银守卫
        fragments.add(RoomRankRoomInsideDataFragment.newInstance(RoomRankRoomInsideDataFragment.TYPE_GOLD, RoomRankRoomInsideDataFragment.SUBTYPE_TOTAL));
        // The order of these two must match the order of the titles in getTitleList.
        fragments.add(RoomRankRoomInsideDataFragment.newInstance(RoomRankRoomInsideDataFragment.TYPE_SILVER, RoomRankRoomInsideDataFragment.SUBTYPE_TOTAL));
        return fragments;
    }

    private String[] getTitleList() {
        List<String> strings = new ArrayList<>();
        strings.add("黄金守护榜");
        strings.add("白银守护榜");
        // Converts to the String[] that both the adapter and the tab layout take.
        return strings.toArray(new String[strings.size()]);
    }

}
