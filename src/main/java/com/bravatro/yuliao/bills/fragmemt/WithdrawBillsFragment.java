/*
 * Shows a paged list of withdrawal bill records for one selected day, grouped under sticky date
 * headers. loadData requests page mCurrentCounter of PAGE_SIZE records for the day in time. The
 * result goes to onGetWithdrawBills or onGetWithdrawBillsError, which replace the rows on page 1
 * and append or fail the footer on later pages. Pull-to-refresh, the load listener and a
 * DateInfoEvent with position 0 all reset mCurrentCounter to 1 before reloading, while the
 * adapter's load-more callback increments it. The sticky decoration reads headers from
 * mBillItemEntityList, the list handed to the adapter.
 */
package com.bravatro.yuliao.bills.fragmemt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.xchat_android_core.bills.BillModel;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.IncomeInfo;
import com.bravatro.xchat_android_core.bills.bean.IncomeListInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingFragment;
import com.bravatro.yuliao.bills.adapter.WithdrawBillsAdapter;
import com.bravatro.yuliao.bills.event.DateInfoEvent;
import com.bravatro.yuliao.databinding.FragmentXrexylerviewBinding;
import com.bravatro.yuliao.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.bravatro.yuliao.ui.widget.itemdecotion.PowerGroupListener;
import com.bravatro.yuliao.ui.widget.itemdecotion.PowerfulStickyDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>提现</p>
 */
@ActLayoutRes(R.layout.fragment_xrexylerview)
public class WithdrawBillsFragment extends BaseBindingFragment<FragmentXrexylerviewBinding> {

    private Context mContext;
    private WithdrawBillsAdapter adapter;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSwipeRefreshLayout;
    private TextView tvTime;
    /**
     * Rows shown by the adapter and looked up by position in the sticky header listener; cleared
     * when page 1 arrives.
     */
    private List<BillItemEntity> mBillItemEntityList = new ArrayList<>();
    /**
     * Requested page size; a first page with fewer rows than this turns load-more off.
     */
    protected static final int PAGE_SIZE = 50;
    /**
     * One-based page index. Value 1 marks a fresh load, which decides whether results replace or
     * append and whether errors show a full-screen state.
     */
    protected int mCurrentCounter = 1;
    /**
     * Day being shown, in milliseconds. It starts at the current time, is replaced by
     * DateInfoEvent, and is sent with every request.
     */
    protected long time = CurrentTimeUtils.getCurrentTime();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    @Override
    public void onFindViews() {
        mRecyclerView = mBinding.recyclerView;
        mSwipeRefreshLayout = mBinding.swipeRefresh;
        tvTime = mBinding.tvTime;
    }

    @Override
    public void onSetListener() {
        // Refresh always restarts from page 1; both result handlers call finishRefresh to stop the
        // spinner.
        mSwipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mCurrentCounter = 1;
            loadData();
        });
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
        // Shows the starting day; it is hidden once a non-empty page is received.
        tvTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(time)));

        adapter = new WithdrawBillsAdapter(mBillItemEntityList);
        // Load-more advances the page number before requesting.
        adapter.setOnLoadMoreListener(() -> {
            mCurrentCounter += 1;
            loadData();
        }, mRecyclerView);
        RecyclerViewNoBugLinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        PowerfulStickyDecoration decoration = PowerfulStickyDecoration.Builder.init(new PowerGroupListener() {
            @Override
            public String getGroupName(int position) {
                // The group key is the row's raw time string, so consecutive rows with equal keys
                // share one header; out-of-range positions return null.
                if (mBillItemEntityList.size() > position && position >= 0)
                    return mBillItemEntityList.get(position).time;
                return null;
            }

            @Override
            public View getGroupView(int position) {
                if (mBillItemEntityList.size() > position && position >= 0) {
                    // A header view is inflated on each call; the key is converted with
                    // JavaUtil.str2long and shown as yyyy-MM-dd.
                    View view = getLayoutInflater().inflate(R.layout.item_group, null, false);
                    TextView textView = view.findViewById(R.id.tv);
                    textView.setText(TimeUtils.getDateTimeString(JavaUtil.str2long(mBillItemEntityList.get(position).time), "yyyy-MM-dd"));
                    return view;
                }
                return null;
            }
        }).setGroupHeight(ScreenUtils.dp2px(50f)).isAlignLeft(true).setGroupBackground(getResources().getColor(R.color.colorPrimaryDark)).build();
        mRecyclerView.addItemDecoration(decoration);

        // First load is page 1 of the current day, issued after the adapter and decoration are
        // attached.
        showLoading();
        loadData();
    }

    private void loadData() {
        // bindToLifecycle ties the request to the fragment lifecycle. A thrown error and an
        // unsuccessful response both go to the error handler; a null response without a throwable
        // reaches neither handler.
        BillModel.get().getWithdrawBills(mCurrentCounter, PAGE_SIZE, time)
                .compose(bindToLifecycle())
                .subscribe((s, throwable) -> {
                    if (throwable != null) {
                        onGetWithdrawBillsError();
                    } else if (s != null && s.isSuccess()) {
                        onGetWithdrawBills(s.getData());
                    } else if (s != null) {
                        onGetWithdrawBillsError();
                    }
                });
    }

    public void onGetWithdrawBills(IncomeListInfo list) {
        mSwipeRefreshLayout.finishRefresh();
        // A null payload stops the refresh but leaves the rows and load-more state unchanged.
        if (list == null)
            return;

        // Page 1 hides the loading or error status and clears old rows before new ones are added;
        // later pages only end the load-more spinner.
        if (mCurrentCounter == 1) {
            hideStatus();
            mBillItemEntityList.clear();
            adapter.setNewData(mBillItemEntityList);
        } else {
            adapter.loadMoreComplete();
        }
        // Each element maps a date key to that date's records, and every record becomes one row
        // carrying the key as its time. For example, [{k1: [a, b]}, {k2: [c]}] gives three rows
        // with times k1, k1, k2; keys with null or empty lists add nothing.
        final List<Map<String, List<IncomeInfo>>> bills = list.getBillList();
        if (!bills.isEmpty()) {
            tvTime.setVisibility(View.GONE);
            int start = mBillItemEntityList.size();

            List<BillItemEntity> itemEntityList = new ArrayList<>();

            for (int i = 0; i < bills.size(); i++) {
                Map<String, List<IncomeInfo>> map = bills.get(i);
                Set<String> strings = map.keySet();
                for (String key : strings) {
                    List<IncomeInfo> incomeInfoList = map.get(key);
                    if (ListUtils.isListEmpty(incomeInfoList)) {
                        continue;
                    }
                    for (IncomeInfo incomeInfo : incomeInfoList) {
                        BillItemEntity entity = new BillItemEntity(2);
                        entity.mWithdrawInfo = incomeInfo;
                        entity.time = key;
                        itemEntityList.add(entity);
                    }
                }
            }

            // Only the first page can turn load-more off. For example, 12 rows on page 1 (fewer
            // than 50) means there is nothing more to fetch. The count is of rows, not map
            // entries.
            if (itemEntityList.size() < PAGE_SIZE && mCurrentCounter == 1) {
                adapter.setEnableLoadMore(false);
            }
            adapter.addData(itemEntityList);
        } else {
            // An empty first page shows the no-data text; an empty later page ends load-more with
            // the footer hidden.
            if (mCurrentCounter == 1) {
                showNoData(getResources().getString(R.string.bill_no_data_text));
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    public void onGetWithdrawBillsError() {
        mSwipeRefreshLayout.finishRefresh();
        // Page 1 failures replace the content with the network-error state; later pages step the
        // page number back so a retry requests the same page, and mark the footer as failed.
        if (mCurrentCounter == 1) {
            mSwipeRefreshLayout.finishRefresh();
            showNetworkErr();
        } else {
            mCurrentCounter -= 1;
            adapter.loadMoreFail();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so date changes posted while stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateInfoEvent(final DateInfoEvent dateInfoEvent) {
        // Only events with position 0 apply here. A new day restarts at page 1 with the loading
        // state shown.
        if (dateInfoEvent != null && dateInfoEvent.position == 0) {
            time = dateInfoEvent.millSeconds;
            mCurrentCounter = 1;
            showLoading();
            loadData();
        }
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // Reloads page 1 of the current day behind the loading state.
        return v -> {
            mCurrentCounter = 1;
            showLoading();
            loadData();
        };
    }
}
