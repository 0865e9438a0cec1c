/*
 * Pager adapter over a list of fragments held by reference, with each page mapping to the list
 * index of the same number.
 */
package com.bravatro.yuliao.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class LazyLoadFragmentPagerAdapter extends FragmentPagerAdapter {


    //fragment集合
    private List<Fragment> mFragmentList;
    public LazyLoadFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        // With this behaviour only the current page's fragment is resumed and the others stop at
        // STARTED, so a fragment can put its loading in onResume to run only when shown.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragmentList = fragmentList;

    }
    /**
     * 得到每个条目上的fragment
     */
    @Override
    public Fragment getItem(int position) {

        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList != null ? mFragmentList.size() : 0;
    }

    /**
     * Empties the list passed to the constructor, which the caller also holds, then drops it,
     * after which getCount reports 0.
     */
    public void clear(){
        if(mFragmentList!=null){
            mFragmentList.clear();
        }
        mFragmentList=null;
    }
}
