/*
 * Hosts withdrawal bill pages in a ViewPager, with a tab indicator and a date filter shared across
 * them. Tab clicks move the pager, and page changes update mPosition. Choosing today or a date
 * from the picker stores the time under the current position in mTodayMap and posts a
 * DateInfoEvent carrying the time and that position on the default EventBus. init must run
 * initView before initData, because initData configures the pager and indicator found there.
 */
package com.bravatro.yuliao.bills.activities;

import android.graphics.Color;
import android.util.SparseLongArray;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.tordarel.utils.CurrentTimeUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingActivity;
import com.bravatro.yuliao.bills.adapter.WithdrawAdapter;
import com.bravatro.yuliao.bills.event.DateInfoEvent;
import com.bravatro.yuliao.databinding.ActivityWithdrawBillsBinding;
import com.bravatro.yuliao.home.adapter.CommonMagicIndicatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@ActLayoutRes(R.layout.activity_withdraw_bills)
public class WithdrawBillsActivity extends BaseBindingActivity<ActivityWithdrawBillsBinding>
        implements View.OnClickListener, OnDateSetListener, CommonMagicIndicatorAdapter.OnItemSelectListener {

    /**
     * 选择日期view
     */
    private ImageView mIvDay;
    /**
     * 选择‘今天’view
     */
    private ImageView mIvToday;
    private MagicIndicator mMagicIndicator;

    private ViewPager mViewPager;

    /**
     * Index of the selected pager page, 0 until onPageSelected runs; it tags each date stored or
     * posted.
     */
    private int mPosition;
    private TimePickerDialog.Builder mDialogYearMonthDayBuild;

    /**
     * One time value shared by all pages, starting at the current time when the activity is
     * created.
     */
    private long time = CurrentTimeUtils.getCurrentTime();

    /**
     * Time chosen for each page position; positions 0 and 1 both start at the creation time.
     */
    private SparseLongArray mTodayMap = new SparseLongArray(2);
    @Override
    protected void init() {

        initView();
        initData();
        setListener();
    }

    private void initView() {
        mMagicIndicator = findViewById(R.id.magic_indicator2);
        mViewPager = findViewById(R.id.vPager);
        mIvToday = findViewById(R.id.iv_today_select);
        mIvDay = findViewById(R.id.tv_selector_date);
    }

    private void initData() {
        initTitleBar(getString(R.string.bill_withdraw));
        mViewPager.setAdapter(new WithdrawAdapter(getSupportFragmentManager()));
        initMagicIndicator2();

        mTodayMap.put(0, time);
        mTodayMap.put(1, time);
        setDate();

        // Built once and rebuilt into a fresh dialog on each click; the activity is its date
        // callback, so onDateSet receives the picked milliseconds.
        mDialogYearMonthDayBuild = new TimePickerDialog.Builder()
                                           .setType(Type.YEAR_MONTH_DAY)
                                           .setTitleStringId("日期选择")
                                           .setThemeColor(Color.parseColor("#cccccc"))
                                           .setWheelItemTextNormalColor(getResources().getColor(
                                                   R.color.timetimepicker_default_text_color))
                                           .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                                           .setCallBack(this);
    }

    private void setListener() {
        mIvDay.setOnClickListener(this);
        mIvToday.setOnClickListener(this);
    }
    private void initMagicIndicator2() {
        String[] titles = getResources().getStringArray(R.array.bill_withdraw_titles);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // Tab ids are the array indexes 0 to n-1, so a tab's id equals the pager position it
        // selects, with tab 0 selected first.
        List<TabInfo> tabs = new ArrayList<>(2);
        for (int i = 0; i < titles.length; i++) {
            TabInfo tabInfo = new TabInfo(i, titles[i]);
            tabs.add(tabInfo);
        }
        CommonMagicIndicatorAdapter indicatorAdapter = new CommonMagicIndicatorAdapter(this, tabs, 0);
        indicatorAdapter.setOnItemSelectListener(this);
        commonNavigator.setAdapter(indicatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with pager swipes; the listener below separately records the
        // selected position.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                setDate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setDate(){
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.iv_today_select:
            // Resets the filter to the current time for the page that is showing only, then
            // notifies listeners with that page's position.
            time = CurrentTimeUtils.getCurrentTime();
            mTodayMap.put(mPosition, time);
            setDate();
            EventBus.getDefault().post(new DateInfoEvent(time, mPosition));
            break;

        case R.id.tv_selector_date:
            // Each click builds a new dialog from the stored builder and shows it under a fixed
            // fragment tag.
            mDialogYearMonthDayBuild.build().show(getSupportFragmentManager(), "year_month_day");
            break;
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picked time replaces the shared value and is recorded for the current page before
        // the event is posted, so the stored time and the event match.
        time = millseconds;
        mTodayMap.put(mPosition, time);
        setDate();

        EventBus.getDefault().post(new DateInfoEvent(millseconds, mPosition));
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity as the picker callback and drops the builder, so it no longer
        // holds a reference to the destroyed activity.
        if (mDialogYearMonthDayBuild != null) {
            mDialogYearMonthDayBuild.setCallBack(null);
            mDialogYearMonthDayBuild = null;
        }
    }

    @Override
    public void onItemSelect(int position) {
        // Moving the pager also fires onPageSelected, which updates mPosition.
        mViewPager.setCurrentItem(position);
    }
}
