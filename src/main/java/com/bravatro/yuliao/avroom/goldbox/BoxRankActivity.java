/*
 * A full-screen ranking screen with a today page and a yesterday page for one box type, which
 * arrives in the start intent. init sets the title from that type and creates two
 * BoxRankListFragment pages. It also builds a MagicIndicator navigator whose titles come from the
 * same array given to the pager adapter. ViewPagerHelper lets a swipe move the indicator, and each
 * title's click moves the pager. Any click that reaches onClick closes the activity.
 */
package com.bravatro.yuliao.avroom.goldbox;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.jungly.gridpasswordview.Util;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.common.IBlockGiftDialog;
import com.bravatro.yuliao.common.ViewPagerAdapter;
import com.bravatro.yuliao.databinding.ActivityBubbleRankBinding;
import com.bravatro.yuliao.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_bubble_rank)
public class BoxRankActivity extends BaseVmActivity<ActivityBubbleRankBinding, BaseViewModel> implements IBlockGiftDialog {




    /**
     * The box type travels as the "boxType" extra; init reads it back with a default of -1.
     */
    public static void start(Context context,int boxType) {
        Intent intent = new Intent(context, BoxRankActivity.class);
        intent.putExtra("boxType", boxType);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        // A plain BaseViewModel is enough here because each page loads its own rows through its
        // own BoxRankListVm.
        return new BaseViewModel();
    }

    @Override
    public void setContentView(int layoutResId) {
        // The base class's full-screen dialog style is applied before the base setContentView, so
        // it is already in place when the layout is set.
        setDialogStyleFullScreen();
        super.setContentView(layoutResId);
    }


    @Override
    protected void init() {
        final String[] titles = {"今日榜单", "昨日榜单"};
        List<Fragment> list = new ArrayList<>();

        int boxType = getIntent().getIntExtra("boxType",-1);
        // Types 1, 2 and 3 each get their own title text. Any other value, including the -1
        // default, leaves the layout's title as it is, but both pages are still created with that
        // value.
        if (boxType==BaseBoxDialog.TYPE_BOX){
            getBinding().tvRankTitle.setText("打气球排行榜");
        }else if (boxType==BaseBoxDialog.TYPE_WATER){
            getBinding().tvRankTitle.setText("浇水排行榜");
        }else if (boxType==BaseBoxDialog.TYPE_MAGIC_BALL){
            getBinding().tvRankTitle.setText("点灯排行榜");

        }

        // The page order is today, then yesterday, which matches titles index 0 and 1; both pages
        // get the same box type.
        list.add(BoxRankListFragment.newInstance(BoxRankListFragment.TYPE_TODAY,boxType));
        list.add(BoxRankListFragment.newInstance(BoxRankListFragment.TYPE_YESTODAY,boxType));


        getBinding().vpRank.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), list, titles));
        MagicIndicator indicator = getBinding().tabLayout;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the two titles share the bar's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            // index is final so each title's click listener keeps its own page position; title 1
            // always selects the yesterday page.
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#8C8C8C"));
                scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#262626"));
                scaleTransitionPagerTitleView.setTextSize(16);
                scaleTransitionPagerTitleView.setText(titles[index]);
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//点击title,切换viewpager
                        getBinding().vpRank.setCurrentItem(index);
                    }
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 6dp width set below rather than at the
                // title's width. Height, corner radius and bottom margin are also converted from
                // dp to pixels for the current screen.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(Util.dp2px(context, 3));
                indicator.setRoundRadius(Util.dp2px(context, 2));
                indicator.setLineWidth(Util.dp2px(context, 6));
                indicator.setColors(Color.parseColor("#262626"));
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                params.bottomMargin = Util.dp2px(context, 2);
                indicator.setLayoutParams(params);
                return indicator;
            }

        });

        indicator.setNavigator(commonNavigator);
        // Binding after setNavigator lets pager scroll events drive the indicator; the title click
        // listeners cover the other direction.
        ViewPagerHelper.bind(indicator, getBinding().vpRank);

    }

    /**
     * The base handler runs first, then the activity finishes for every clicked view, so any view
     * wired to this listener works as a close button.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        finish();
    }


}
