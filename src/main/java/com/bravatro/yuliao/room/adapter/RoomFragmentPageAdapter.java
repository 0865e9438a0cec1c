/*
 * ViewPager adapter over a fixed list of fragments, one page each in list order; only the page on
 * screen is resumed.
 */
package com.bravatro.yuliao.room.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class RoomFragmentPageAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> mFragments;

    public RoomFragmentPageAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
