/*
 * Shows headline records in four tabs. Each tab is a HeadLinesFragment for one message type, held
 * in a ViewPager linked to a tab indicator. The type extra picks the starting tab, and tab taps
 * move the pager through onTabItemSelect. Each page selection recolours the tab titles, toggles
 * the help icon and uploads a tracking event. titles, fragments and uploadPoints are parallel
 * lists indexed by page position.
 */
package com.bravatro.yuliao.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivityPkRecordBinding;
import com.bravatro.yuliao.home.fragment.HeadLinesFragment;
import com.bravatro.yuliao.room.adapter.PKTopIndicatorAdapter;
import com.bravatro.yuliao.room.adapter.RoomFragmentPageAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.yuliao.utils.UploadPointUtils;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_pk_record)
public class HeadLinesRecordActivity extends BaseVmActivity<ActivityPkRecordBinding, BaseViewModel> implements PKTopIndicatorAdapter.OnTabItemSelectListener {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    public static final String TYPE = "type";
    private int type;
    private PKTopIndicatorAdapter indicatorAdapter;

    private String pointName;

    public static void start(Context context, int type) {
        start(context, type, "");
    }

    public static void start(Context context, int type, String pointName) {
        Intent intent = new Intent(context, HeadLinesRecordActivity.class);
        intent.putExtra(TYPE, type);
        // Tags the intent through UploadPointUtils with the caller's point name and top_headlines.
        UploadPointUtils.addPointArg(intent, pointName, "top_headlines");
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        // Defaults to 0 when the extra is missing, which the switch below leaves on the first tab.
        type = getIntent().getIntExtra(TYPE, 0);

        titles.add("公告");
        titles.add("PK");
        titles.add("红包");
        titles.add("头条");
        // Arguments 1, 4, 5 and 6 are the type values the switch below maps to positions 0 to 3.
        // Adding a tab means updating titles, fragments, uploadPoints and that switch together.
        fragments.add(HeadLinesFragment.newInstance(1));
        fragments.add(HeadLinesFragment.newInstance(4));
        fragments.add(HeadLinesFragment.newInstance(5));
        fragments.add(HeadLinesFragment.newInstance(6));
        String[] uploadPoints = {
                "top_announcement", "top_pk", "top_red_envelope", "toggle_headlines"
        };
        CommonNavigator commonNavigator = new CommonNavigator(this);
        indicatorAdapter = new PKTopIndicatorAdapter(titles);
        indicatorAdapter.setOnTabItemSelectListener(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setTitleAlignBottom(true);
        commonNavigator.setAdapter(indicatorAdapter);
        commonNavigator.setAdjustMode(true);
        mBinding.pkIndicator.setNavigator(commonNavigator);
        mBinding.pkViewpager.setAdapter(new RoomFragmentPageAdapter(getSupportFragmentManager(), fragments));
        // The offscreen limit equals the page count, so all four fragments stay alive once created
        // instead of being rebuilt on swipe.
        mBinding.pkViewpager.setOffscreenPageLimit(fragments.size());
        mBinding.pkViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indicatorAdapter.changeTitleTextColor(position);
                // The help icon shows only on the first tab, and onClick opens its dialog.
                getBinding().ivNoticHelp.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);

                // The position must fall within uploadPoints, which holds one entry per fragment.
                uploadClickEvent(uploadPoints[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 按消息类型定位初始页
        int pos = 0;
        // For example, type 5 gives pos 2. Any type not listed, including the default 0, keeps pos
        // 0.
        switch (type) {
            case 1:
                break;
            case 4:
                pos = 1;
                break;
            case 5:
                pos = 2;
                break;
            case 6:
                pos = 3;
                break;
        }
        // Both the pager and the indicator are moved before ViewPagerHelper.bind joins them, so
        // the tab bar starts on the same page as the pager.
        mBinding.pkViewpager.setCurrentItem(pos);
        mBinding.pkIndicator.onPageSelected(pos);
        ViewPagerHelper.bind(mBinding.pkIndicator, mBinding.pkViewpager);
    }

    @Override
    public void onTabItemSelect(int position) {
        mBinding.pkViewpager.setCurrentItem(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_notic_help:
                // Empty negative-button text and a no-op confirm make this a dialog that only
                // shows information.
                getDialogManager().showTipDialog("公告说明", getString(R.string.tip_headline_notics), getString(R.string.iknow), "", () -> {
                });
                break;
        }
    }
}
