/*
 * Shows the recharge bill history as a paged list, keeping its page counter, time filter and item
 * list in BillBaseActivity's shared fields. initData builds the adapter and requests the first
 * page; loadData fetches one page for the current counter and time, and onGetChargeBills flattens
 * the grouped response into list items. Page 1 replaces the list, and later pages come from the
 * adapter's load-more callback and are appended.
 */
package com.bravatro.yuliao.bills.activities;

import android.os.Bundle;
import android.view.View;

import com.bravatro.xchat_android_core.bills.BillModel;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.ExpendInfo;
import com.bravatro.xchat_android_core.bills.bean.ExpendListInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.bills.adapter.ChargeBillsAdapter;
import com.bravatro.yuliao.databinding.ActivityBillsBinding;
import com.bravatro.yuliao.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@ActLayoutRes(R.layout.activity_bills)
public class ChargeBillsActivity extends BillBaseActivity<ActivityBillsBinding> {

    /**
     * Set in initTitleBar; stays null when the layout has no R.id.title_bar view.
     */
    private TitleBar mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar("充值账单");
    }

    @Override protected void initData() {
        super.initData();
        adapter = new ChargeBillsAdapter(mBillItemEntityList);
        // The counter is incremented before the request, so the response is handled as a later
        // page and appended instead of replacing the list.
        adapter.setOnLoadMoreListener(() -> {
            mCurrentCounter++;
            loadData();
        }, mRecyclerView);
        RecyclerViewNoBugLinearLayoutManager layoutManager =
                new RecyclerViewNoBugLinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        showLoading();
        loadData();
    }

    /**
     * Requests page mCurrentCounter with a page size of 50 for the current time, tied to this
     * activity's lifecycle. A thrown error reports its message, an unsuccessful response reports
     * its error text, and only a successful body reaches onGetChargeBills.
     */
    @Override protected void loadData() {
        BillModel.get()
                .getChargeBills(mCurrentCounter, 50, time)
                .compose(bindToLifecycle())
                .subscribe((data, throwable) -> {
                    if (throwable != null) {
                        onGetDataError(throwable.getMessage());
                    } else {
                        if (data != null && data.isSuccess()) {
                            onGetChargeBills(data.getData());
                        } else if (data != null) {
                            onGetDataError(data.getError());
                        }
                    }
                });
    }

    public void onGetChargeBills(ExpendListInfo expendListInfo) {
        // Always stops the pull-to-refresh indicator, even when the body is null and nothing else
        // changes.
        mRefreshLayout.finishRefresh();
        if (expendListInfo != null) {
            // Page 1 hides the loading status and empties the list so a refresh starts from
            // scratch; later pages only end the load-more spinner.
            if (mCurrentCounter == 1) {
                hideStatus();
                mBillItemEntityList.clear();
                adapter.setNewData(mBillItemEntityList);
            } else {
                adapter.loadMoreComplete();
            }
            List<Map<String, List<ExpendInfo>>> billList = expendListInfo.getBillList();
            if (!billList.isEmpty()) {
                tvTime.setVisibility(View.GONE);
                rlDate.setBackgroundResource(R.color.transparent);
                List<BillItemEntity> billItems = new ArrayList();
                // Each map groups entries under string keys. Every entry becomes an item of type 2
                // that carries its key as time, and null or empty groups are skipped: two keys
                // holding 3 and 2 entries give 5 items.
                for (int i = 0; i < billList.size(); i++) {
                    Map<String, List<ExpendInfo>> expendInfoListMap = billList.get(i);
                    Iterator iter = expendInfoListMap.keySet().iterator();
                    while (iter.hasNext()) {
                        Object key = iter.next();
                        List<ExpendInfo> expendInfos = expendInfoListMap.get(key);
                        if (ListUtils.isListEmpty(expendInfos)) {
                            continue;
                        }
                        for (ExpendInfo expendInfo : expendInfos) {
                            BillItemEntity billItemEntity = new BillItemEntity(2);
                            billItemEntity.mChargeExpendInfo = expendInfo;
                            billItemEntity.time = (String) key;
                            billItems.add(billItemEntity);
                        }
                    }
                }

                // A first page with fewer than 50 flattened items has nothing after it, so
                // load-more is switched off. For example, 30 items on page 1 disable it, while 30
                // items on page 3 leave it on.
                if (billItems.size() < 50
                        && (mCurrentCounter == 1))
                    adapter.setEnableLoadMore(false);

                // Groups that were all empty yield zero items, which ends load-more.
                if (billItems.size() == 0)
                    adapter.loadMoreEnd(true);
                else
                    adapter.addData(billItems);
            } else {
                // An empty list on page 1 shows the no-data text and restores tvTime and the date
                // background hidden above; on later pages it ends loading.
                if (mCurrentCounter == 1) {
                    showNoData(getResources().getString(R.string.bill_no_data_text));
                    tvTime.setVisibility(View.VISIBLE);
                    rlDate.setBackgroundResource(R.color.color_2f2587);
                } else {
                    adapter.loadMoreEnd(true);
                }
            }
        }
    }

    /**
     * Uses the given title and non-immersive mode, and adds a back arrow that closes the activity.
     */
    @Override
    public void initTitleBar(String title) {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);
            mTitleBar.setLeftImageResource(R.drawable.arrow_left);
            mTitleBar.setLeftClickListener(v -> finish());
        }
    }


}
