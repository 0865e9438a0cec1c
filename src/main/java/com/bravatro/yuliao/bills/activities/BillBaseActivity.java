/*
 * Abstract base for the bill list screens. On init it binds the shared views, shows the query day,
 * builds a year-month-day picker and adds a sticky-header decoration fed from mBillItemEntityList,
 * then wires clicks, pull-to-refresh and scroll handling. Subclasses supply the adapter and
 * loadData, which reads mCurrentCounter as the page and time as the query day. Every path that
 * restarts the list (refresh, picking a date, jumping to today, the retry listener) sets
 * mCurrentCounter back to 1 before calling loadData. onGetDataError then uses that page number to
 * choose between the full-screen error and a failed load-more footer.
 */
package com.bravatro.yuliao.bills.activities;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.TimeUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingActivity;
import com.bravatro.yuliao.bills.adapter.BillBaseAdapter;
import com.bravatro.yuliao.ui.widget.itemdecotion.PowerGroupListener;
import com.bravatro.yuliao.ui.widget.itemdecotion.PowerfulStickyDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class BillBaseActivity<T extends ViewDataBinding> extends
        BaseBindingActivity<T> implements OnDateSetListener,
        View.OnClickListener {

    /**
     * Page size sent with each query; subclasses compare a page's flattened row count against it.
     */
    protected static final int PAGE_SIZE = 50;
    protected BillBaseActivity mActivity;
    /**
     * Page number, starting at 1; page 1 means the result replaces the list, higher pages append
     * to it.
     */
    protected int mCurrentCounter = 1;
    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout mRefreshLayout;
    protected BillBaseAdapter adapter;
    /**
     * Rows shown by the adapter and read by the sticky decoration by position; created in the
     * constructor so it exists before init runs.
     */
    protected List<BillItemEntity> mBillItemEntityList;
    private ImageView ivGoTop;
    /**
     * True while ivGoTop is slid out, so each scroll direction starts its animation only once.
     */
    private boolean isShow;
    /**
     * Query day in milliseconds; the date picker and the go-today button change it, and subclasses
     * send it in loadData.
     */
    protected long time = CurrentTimeUtils.getCurrentTime();
    public RelativeLayout rlDate;
    public TextView tvTime;
    protected TimePickerDialog.Builder mDialogYearMonthDayBuild;

    public BillBaseActivity() {
        mBillItemEntityList = new ArrayList<>();
    }

    @Override
    protected void init() {
        // Assigned first because initData passes mActivity to the picker as its callback; views
        // are bound before data setup uses tvTime and mRecyclerView, and listeners come last.
        mActivity = this;
        initView();
        initData();
        setListener();
    }

    protected void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.swipe_refresh);
        ivGoTop=(ImageView) findView(R.id.iv_go_today);
        rlDate=findViewById(R.id.rl_date);
        tvTime=findViewById(R.id.tv_time);
    }


    protected void initData() {
        // The label starts on the current day, formatted as yyyy-MM-dd by setDate.
        setDate(CurrentTimeUtils.getCurrentTime());
        // Only the builder is kept, so each click on iv_date builds a new dialog; the activity
        // receives the chosen day through onDateSet.
        mDialogYearMonthDayBuild=   new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("日期选择")
                .setThemeColor(Color.parseColor("#cccccc"))
                .setWheelItemTextNormalColor(getResources()
                        .getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources()
                        .getColor(R.color.back_font))
                .setCallBack(mActivity);
        // The decoration asks for a group name and a header view by adapter position, and both are
        // read from mBillItemEntityList, so positions must match that list.
        PowerfulStickyDecoration decoration = PowerfulStickyDecoration.Builder
                .init(new PowerGroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        // A position at or past the end of the list, or a negative one, gives null
                        // instead of throwing.
                        if(mBillItemEntityList.size()<=position){
                            return null;
                        }
                        if (position < 0) {
                            return null;
                        }
                        return mBillItemEntityList.get(position).time;
                    }

                    @Override
                    public View getGroupView(int position) {
                        if(mBillItemEntityList.size()<=position){
                            return null;
                        }
                        if (position < 0) {
                            return null;
                        }
                        // The header shows the row's time string parsed as a long and formatted as
                        // yyyy-MM-dd.
                        View view = getLayoutInflater().inflate(R.layout.item_group, null, false);
                        ((TextView) view.findViewById(R.id.tv)).setText(TimeUtils
                                .getDateTimeString(JavaUtil.str2long(mBillItemEntityList
                                        .get(position).time), "yyyy-MM-dd"));
                        return view;
                    }
                })
                .setGroupHeight(ScreenUtils.dp2px(48))
                .isAlignLeft(true)
		        .setGroupBackground(getResources().getColor(R.color.colorPrimaryDark))
                .build();
        mRecyclerView.addItemDecoration(decoration);
    }

    protected void setDate(long date) {
        // A new formatter on each call, using the default locale and time zone.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        tvTime.setText(sd.format(new Date(date)));
    }

    protected void setListener() {
        findView(R.id.iv_date).setOnClickListener(this);
        findView(R.id.iv_go_today).setOnClickListener(this);
            ivGoTop.setOnClickListener(this);
        // Pull-to-refresh always reloads from page 1.
        mRefreshLayout.setOnRefreshListener(layout -> {
            mCurrentCounter = 1;
            loadData();
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // slide the button out while scrolling forward, back in when scrolling back
                if (dy > 0 && !isShow) {
                    isShow = true;
                    // Moves the button 400 px down over 200 ms; isShow is set before the animation
                    // so later onScrolled calls in the same direction skip it.
                    ObjectAnimator.ofFloat(ivGoTop, "translationY", 0, 400).setDuration(200).start();
                } else if (dy < 0 && isShow) {
                    isShow = false;
                    ObjectAnimator.ofFloat(ivGoTop, "translationY", 400, 0).setDuration(200).start();
                }
            }
        });
    }

    /**
     * Must fetch page mCurrentCounter of PAGE_SIZE rows for the day in time, then finish the
     * refresh and update the adapter.
     */
    protected abstract void loadData();

    @Override
    public void showNetworkErr() {
        // Stops the refresh spinner as failed before the base class shows its error view.
        mRefreshLayout.finishRefresh(false);
        super.showNetworkErr();
    }

    public void onGetDataError(String msg) {
        // A failure on page 1 shows the full-screen error; a failure on a later page steps the
        // page number back, so a retry requests the same page, and marks load-more as failed.
        if (mCurrentCounter == 1) {
            showNetworkErr();
        } else {
            mCurrentCounter--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_date:
                // A fresh dialog is built on each click from the stored builder.
                mDialogYearMonthDayBuild.build().show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.iv_go_today:
                // Going back to today resets the page, the query day and the label, reloads, and
                // scrolls the list to the top.
                mCurrentCounter = 1;
                time = CurrentTimeUtils.getCurrentTime();
                setDate(time);
                showLoading();
                loadData();
                mRecyclerView.smoothScrollToPosition(0);
                break;
        }

    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picked day becomes the query day and the list restarts from page 1.
        time = millseconds;
        setDate(millseconds);
        mCurrentCounter = 1;
        showLoading();
        loadData();
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // Retry listener for the base error view; it restarts from page 1 and shows loading.
        return v -> {
            mCurrentCounter = 1;
            showLoading();
            loadData();
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mDialogYearMonthDayBuild != null) {
            // Clears the callback so the builder no longer holds this activity.
            mDialogYearMonthDayBuild.setCallBack(null);
            mDialogYearMonthDayBuild = null;
        }
    }

    protected int getLayout() {
        return R.layout.activity_bills;
    }
}
