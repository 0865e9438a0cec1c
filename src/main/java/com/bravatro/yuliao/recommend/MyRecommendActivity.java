/*
 * Shows four pages of recommendation cards, one RecommendListFragment per status, under a tab
 * indicator. init builds the titles, the fragments and the tabs in the same order, so tab i, page
 * i and the fragment for status i+1 line up. Tapping a tab moves the pager through onItemSelect,
 * and ViewPagerHelper keeps the indicator in step while swiping. When UseRecommendCardActivity
 * returns RESULT_OK, onActivityResult switches to the in-use page.
 */
package com.bravatro.yuliao.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.common.ViewPagerAdapter;
import com.bravatro.yuliao.databinding.ActivityMyRecommendBinding;
import com.bravatro.yuliao.decoration.view.widgets.CarMagicIndicator;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

public class MyRecommendActivity extends BaseActivity implements CarMagicIndicator.OnItemSelectListener{

    private ActivityMyRecommendBinding mBinding;

    /**
     * Order matters: these titles label pages 0 to 3 and must match the order of the fragments
     * returned by getFragment.
     */
    private String[] titles = { "未使用", "使用中", "已使用", "已失效"};
    /**
     * Page to open first, read from the "index" extra; 0 when the extra is absent.
     */
    private int index;

    /**
     * Opens the first page, the unused cards.
     */
    public static void start(Context context) {
        MyRecommendActivity.start(context, 0);
    }

    /**
     * index is a pager position from 0 to 3 in titles order, not a RecommendListFragment status
     * constant.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, MyRecommendActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMyRecommendBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        this.init();
    }

    public void init() {
        index = getIntent().getIntExtra("index", 0);
        List<TabInfo> tabInfos = new ArrayList<>(2);
        // One TabInfo per title, numbered by its position.
        for (int i=0; i<titles.length; i++) {
            tabInfos.add(new TabInfo(i, titles[i]));
        }
        this.initTitleBar("我的推荐位");
        // Keeps up to two pages on each side alive, so from page 0 the next two lists stay built.
        mBinding.viewpager.setOffscreenPageLimit(2);
        mBinding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), this.getFragment(), titles));
        CarMagicIndicator indicator = new CarMagicIndicator(this, tabInfos, 3);
        indicator.setColor(ContextCompat.getColor(this, R.color.white));
        indicator.setSelectedColor(ContextCompat.getColor(this, R.color.white));
        indicator.setmNormalColor(ContextCompat.getColor(this, R.color.white_transparent_65));
        indicator.setRoundRadius(2.0f);
        indicator.setLineHeight(4.0f);
        indicator.setLineWidth(4.0f);
        indicator.setTextSize(14.0f);
        indicator.setOnItemSelectListener(this);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(indicator);
        mBinding.viewIndicator.setNavigator(commonNavigator);
        // Binding happens only after both the navigator and its adapter are set; the
        // setCurrentItem that follows then moves the indicator to the requested page as well.
        ViewPagerHelper.bind(mBinding.viewIndicator, mBinding.viewpager);
        // For example, start(context, 2) opens the "已使用" page.
        mBinding.viewpager.setCurrentItem(index);

        // Adds a help icon to the title bar that opens the help page from UriProvider in a web
        // view; the action supplies the icon and no text.
        mTitleBar.addAction(new TitleBar.Action() {
            @Override
            public void performAction(View view) {
                CommonWebViewActivity.start(MyRecommendActivity.this, UriProvider.getRecommendHelpUrl());
            }

            @Override
            public int getDrawable() {
                return R.drawable.ic_recommend_help;
            }

            @Override
            public String getText() {
                return null;
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Page 1 is the "使用中" list, where a card that was just applied appears; that list also
        // reloads itself in its onResume.
        if (requestCode == UseRecommendCardActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            mBinding.viewpager.setCurrentItem(1);
        }
    }

    /**
     * Statuses follow the same order as titles: NOT_USER, USING, USED, EXPIRED.
     */
    private List<Fragment> getFragment() {
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(RecommendListFragment.newInstance(RecommendListFragment.NOT_USER));
        mFragments.add(RecommendListFragment.newInstance(RecommendListFragment.USING));
        mFragments.add(RecommendListFragment.newInstance(RecommendListFragment.USED));
        mFragments.add(RecommendListFragment.newInstance(RecommendListFragment.EXPIRED));
        return mFragments;
    }

    @Override
    public void onItemSelect(int index) {
        mBinding.viewpager.setCurrentItem(index);
    }
}
