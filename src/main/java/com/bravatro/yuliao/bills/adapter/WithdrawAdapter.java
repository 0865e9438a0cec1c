/*
 * Pager adapter for the withdrawal record screen, with a single page that shows a
 * WithdrawBillsFragment.
 */
package com.bravatro.yuliao.bills.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bravatro.yuliao.base.BaseFragment;
import com.bravatro.yuliao.bills.fragmemt.WithdrawBillsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录 FragmentPagerAdapter
 */

public class WithdrawAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> mFragmentList;

    public WithdrawAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The list is created lazily on the first page request.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        }

        int size = mFragmentList.size();
        BaseFragment baseFragment = null;
        // The size check guards the get. With an empty list, position 0 falls through to a new
        // WithdrawBillsFragment.
        if (size > 0 && size > position) {
            baseFragment = mFragmentList.get(position);
        }

        if (position == 0 && baseFragment == null) {
            return new WithdrawBillsFragment();
        } else {
            return baseFragment;
        }
    }

    @Override
    public int getCount() {
        // A count of 1 means the pager requests only position 0.
        return 1;
    }
}
