/*
 * Lists gem income records page by page, on the same paging state and flow as the other
 * BillBaseActivity screens. init sets the title, initData wires a GemRecordAdapter with load-more
 * and fires the first request, and loadData fetches 50 records for the current page and time.
 * onGetGemBills turns each dated group of IncomeInfo into list items, resetting the list on page 1
 * and appending on later pages.
 */
package com.bravatro.yuliao.bills.activities;

import android.view.View;

import com.bravatro.xchat_android_core.bills.BillModel;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.IncomeInfo;
import com.bravatro.xchat_android_core.bills.bean.IncomeListInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bills.adapter.GemRecordAdapter;
import com.bravatro.yuliao.databinding.ActivityBillsBinding;
import com.bravatro.yuliao.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@ActLayoutRes(R.layout.activity_bills)
public class GemBillsActivity extends BillBaseActivity<ActivityBillsBinding> {


    @Override
    protected void init() {
        super.init();
        // The title is set from init rather than onCreate, after the base class's own setup in
        // super.init.
        initTitleBar("碎钻自动转入记录");
    }

    @Override protected void initData() {
        super.initData();
        adapter = new GemRecordAdapter(mBillItemEntityList);
        // Load-more advances mCurrentCounter before fetching, so onGetGemBills appends instead of
        // clearing.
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

    @Override protected void loadData() {
        // Page size 50 here must match the threshold in onGetGemBills, which treats a shorter
        // first page as the whole history.
        BillModel.get()
                .getGemBills(mCurrentCounter, 50, time)
                .compose(bindToLifecycle())
                .subscribe((data, throwable) -> {
                    // Errors and unsuccessful responses go to onGetDataError; a null response with
                    // no error is ignored.
                    if (throwable != null) {
                        onGetDataError(throwable.getMessage());
                    } else {
                        if (data != null && data.isSuccess()) {
                            onGetGemBills(data.getData());
                        } else if (data != null) {
                            onGetDataError(data.getError());
                        }
                    }
                });
    }

    public void onGetGemBills(IncomeListInfo incomeListInfo) {
        mRefreshLayout.finishRefresh();
        if (incomeListInfo != null) {
            // A first page clears the status view and the old items, so a changed time shows fresh
            // data; later pages only close the load-more spinner.
            if (mCurrentCounter == 1) {
                hideStatus();
                mBillItemEntityList.clear();
                adapter.setNewData(mBillItemEntityList);
            } else {
                adapter.loadMoreComplete();
            }
            List<Map<String, List<IncomeInfo>>> billList = incomeListInfo.getBillList();
            if (!billList.isEmpty()) {
                tvTime.setVisibility(View.GONE);
                rlDate.setBackgroundResource(R.color.transparent);
                List<BillItemEntity> billItems = new ArrayList();
                // Each key names the group its IncomeInfo list belongs to and is copied into every
                // item's time field; empty groups add nothing.
                for (int i = 0; i < billList.size(); i++) {
                    Map<String, List<IncomeInfo>> expendInfoListMap = billList.get(i);
                    Iterator iter = expendInfoListMap.keySet().iterator();
                    while (iter.hasNext()) {
                        Object key = iter.next();
                        List<IncomeInfo> expendInfos = expendInfoListMap.get(key);
                        if (ListUtils.isListEmpty(expendInfos)) {
                            continue;
                        }
                        for (IncomeInfo incomeInfo : expendInfos) {
                            BillItemEntity billItemEntity = new BillItemEntity(2);
                            billItemEntity.mGemInfo = incomeInfo;
                            billItemEntity.time = (String) key;
                            billItems.add(billItemEntity);
                        }
                    }
                }

                // Only page 1 can disable load-more here: 12 items on page 1 turn it off, while a
                // short later page waits for the next empty response.
                if (billItems.size() < 50
                        && (mCurrentCounter == 1))
                    adapter.setEnableLoadMore(false);

                // A non-empty list whose groups were all empty adds nothing and ends loading.
                if (billItems.size() == 0)
                    adapter.loadMoreEnd(true);
                else
                    adapter.addData(billItems);
            } else {
                // With no groups at all, page 1 shows the no-data text and makes tvTime and the
                // date background visible again.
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
}
