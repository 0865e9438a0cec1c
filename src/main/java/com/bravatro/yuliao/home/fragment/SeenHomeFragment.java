/*
 * Hosts two child lists, guild rooms and personal rooms, in a ViewPager with a tab strip bound to
 * it. Each page change uploads a click point that names the selected tab.
 */
package com.bravatro.yuliao.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.common.ViewPagerAdapter;
import com.bravatro.yuliao.databinding.ActivityAttentionHomeBinding;
import com.bravatro.yuliao.utils.UploadPointUtils;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_attention_home)
public class SeenHomeFragment extends BaseVmFragment<ActivityAttentionHomeBinding, BaseViewModel> {
    /**
     * Titles match mFragments by index: 0 is the guild room tab and 1 is the personal room tab.
     */
    private final String[] mTitles = {"公会房" ,"个人房"};
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }


    @Override
    public void onFindViews() {
        super.onFindViews();
        // The order must match mTitles and the page indices checked in onPageSelected.
        mFragments.add(new SeenPermitRoomFragment());
        mFragments.add(new SeenPersonRoomFragment());
        getBinding().viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), mFragments, mTitles));
        getBinding().tabLayout.setViewPager(getBinding().viewpager, mTitles);
        getBinding().viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the guild tab; any other index counts as the personal tab.
                if (position == 0) {
                    UploadPointUtils.uploadClick("m_business", "my_f_room", "view_guild_room_tab");
                } else {
                    UploadPointUtils.uploadClick("m_business", "my_f_room", "view_personal_room_tab");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
