/*
 * Builds the prize-record page. It reads the box type from its arguments, makes one
 * PrizeRecordFragment per tab, and keeps a segment tab bar and a ViewPager in step by passing
 * selections both ways. Type 3 gets a single tab ordered by "time"; any other type gets a "time"
 * tab and a "worth" tab. The tab array and the fragment list are built together and must keep the
 * same length and order, because the adapter and the tab bar both index by position.
 */
package com.bravatro.yuliao.avroom.goldbox;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingFragment;
import com.bravatro.yuliao.common.ViewPagerAdapter;
import com.bravatro.yuliao.databinding.FragmentBoxPrizeRecordBinding;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.fragment_box_prize_record)
public class BoxPrizeRecordFragment extends BaseBindingFragment<FragmentBoxPrizeRecordBinding> {

    private int boxType;

    /**
     * The type goes into arguments rather than a field, so it is still there when the fragment is
     * recreated from saved state.
     */
    public static BoxPrizeRecordFragment newInstance(int boxType) {
        BoxPrizeRecordFragment fragment = new BoxPrizeRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("boxType",boxType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFindViews() {
        super.onFindViews();


        Bundle bundle = getArguments();

        if (null!=bundle){
            // A missing key gives -1 and a null bundle leaves the field at 0; both fall into the
            // two-tab branch below.
            boxType = bundle.getInt("boxType",-1);
        }


        List<Fragment> fragments = new ArrayList<>();
        String[] tabs;
        if (boxType==BaseBoxDialog.TYPE_MAGIC_BALL){
            fragments.add(PrizeRecordFragment.newInstance("time",boxType));
            tabs = new String[]{"魔法球"};

        }else {
            fragments.add(PrizeRecordFragment.newInstance("time",boxType));
            fragments.add(PrizeRecordFragment.newInstance("worth",boxType));
            tabs = new String[]{"时间", "奖品价值"};

        }

        mBinding.setClick(this);

        mBinding.segTab.setTabData(tabs);

        mBinding.viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments, tabs));
        mBinding.segTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This mirrors a swipe back onto the tab bar, the reverse of the tab listener
                // above, so both widgets always show the same index.
                mBinding.segTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
