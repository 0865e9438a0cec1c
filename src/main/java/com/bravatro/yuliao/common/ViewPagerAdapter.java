/*
 * Feeds a fixed list of fragments and their matching titles to a ViewPager, using the same
 * position to index both, so titleList needs an entry for every fragment.
 */
package com.bravatro.yuliao.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

@Deprecated
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitleList;

    private List<Fragment> mFragmentList;

    public ViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList, String[] titleList) {
        super(fragmentManager);
        this.mFragmentList = fragmentList;
        this.mTitleList = titleList;
    }

    /**
     * Empties the caller's own list, since the adapter holds that same reference, then drops it so
     * getCount reports zero pages.
     */
    public void clear() {
        if (mFragmentList != null) {
            mFragmentList.clear();
        }
        mFragmentList = null;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList[position];
    }
}
