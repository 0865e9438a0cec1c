/*
 * ViewPager adapter over a given list of fragments, one page each in list order; setData swaps
 * the list and refreshes the pager. Only the page on screen is resumed.
 */
package com.bravatro.yuliao.public_chat_hall.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PagerDataAdapter extends FragmentPagerAdapter {

    private List<Fragment> mData = new ArrayList<>();

    public PagerDataAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public PagerDataAdapter(@NonNull FragmentManager fm, @NonNull List<? extends Fragment> data) {
        this(fm);
        mData = new ArrayList<>(data);
    }

    public List<Fragment> getData() {
        return mData;
    }

    public void setData(List<? extends Fragment> data) {
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }
}
