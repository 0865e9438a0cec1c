/*
 * Shows two tabs, my attention and my fans, each backed by a fragment in a ViewPager under a
 * MagicIndicator header. Callers start it with the index of the tab to open, optionally attaching
 * tracking arguments to the intent. onCreate builds the tab titles, navigator and both fragments
 * only while the pager has no adapter. It then binds indicator and pager so swipes and tab taps
 * stay in step, and finally moves to the requested tab.
 */
package com.bravatro.yuliao.ui.relation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.base.IBuriedPoint;
import com.bravatro.yuliao.common.ViewPagerAdapter;
import com.bravatro.yuliao.home.fragment.AttentionFragment;
import com.bravatro.yuliao.room.adapter.MsgRootTopIndicatorAdapter;
import com.bravatro.yuliao.ui.relation.adapter.CenterScaleTextColorIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.yuliao.utils.UploadPointUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 需求：我的关注和我的粉丝
 */
public class FansAndFollowActivity extends BaseActivity implements CenterScaleTextColorIndicator.OnItemSelectListener {

    /**
     * Intent extra key holding the tab to open, ATTENTION_INDEX or FANS_INDEX.
     */
    private static final String ARG_JUMP_INDEX = "jump_index";
    private MagicIndicator mMagicIndicator;
    private ViewPager mViewPager;
    /**
     * Order must match the title list, attention first and fans second, because tab positions are
     * used directly as pager indexes.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    public static final int ATTENTION_INDEX = 0;
    public static final int FANS_INDEX = 1;

    public static void start(Context context, int jumpIndex) {
        Intent intent = new Intent(context, FansAndFollowActivity.class);
        intent.putExtra(ARG_JUMP_INDEX, jumpIndex);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument start, plus UploadPointUtils.addPointArg adds tracking data from
     * iBuriedPoint to the intent.
     */
    public static void start(Context context, int jumpIndex, IBuriedPoint iBuriedPoint) {
        Intent intent = new Intent(context, FansAndFollowActivity.class);
        intent.putExtra(ARG_JUMP_INDEX, jumpIndex);
        UploadPointUtils.addPointArg(intent, iBuriedPoint);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_and_follow);
        initTitleBar("");
        mMagicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        int jumpIndex;
        // A missing intent or extra falls back to the attention tab.
        if (getIntent() != null && getIntent().hasExtra(ARG_JUMP_INDEX)) {
            jumpIndex = getIntent().getIntExtra(ARG_JUMP_INDEX, ATTENTION_INDEX);
        } else {
            jumpIndex = ATTENTION_INDEX;
        }
        if (mViewPager.getAdapter() == null) {
            List<String> list = new ArrayList<>(2);
            list.add("我的关注");
            list.add("我的粉丝");
            CommonNavigator commonNavigator = new CommonNavigator(this);
            MsgRootTopIndicatorAdapter adapter = new MsgRootTopIndicatorAdapter(list);
            // A tap on an indicator tab moves the pager to the same position.
            adapter.setOnTabItemSelectListener(new MsgRootTopIndicatorAdapter.OnTabItemSelectListener() {
                @Override
                public void onTabItemSelect(int pos) {
                    mViewPager.setCurrentItem(pos);
                }
            });
            commonNavigator.setSkimOver(true);
            commonNavigator.setAdapter(adapter);
            mMagicIndicator.setNavigator(commonNavigator);

            /* 关注 */
            mFragmentList.add(UploadPointUtils.addPointArgApply(AttentionFragment.newInstance(false, 0),
                    getBusinessModule(), "my_attention"));
            /* 粉丝 */
            mFragmentList.add(UploadPointUtils.addPointArgApply(FansListFragment.newInstance(101),
                    getBusinessModule(), "my_fans"));

            // The titles given to the pager adapter are an array of nulls of matching length; the
            // visible labels come from the indicator adapter's list.
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),
                    mFragmentList, new String[mFragmentList.size()]);
            mViewPager.setAdapter(viewPagerAdapter);
            // The limit equals the page count, 2, so both fragments stay alive while the other one
            // is shown.
            mViewPager.setOffscreenPageLimit(mFragmentList.size());
            ViewPagerHelper.bind(mMagicIndicator, mViewPager);
            // Index 0 is already the pager's first page, so only other values need a move; for
            // example FANS_INDEX 1 jumps to the fans tab.
            if (jumpIndex != ATTENTION_INDEX) {
                mViewPager.setCurrentItem(jumpIndex);
            }
        }
    }

    /**
     * Listener from CenterScaleTextColorIndicator; performs the same pager move as the indicator
     * adapter's tab listener.
     */
    @Override
    public void onTabItemSelect(int position) {
        mViewPager.setCurrentItem(position);
    }


}
