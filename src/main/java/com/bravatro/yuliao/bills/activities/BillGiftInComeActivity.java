/*
 * Shows the gift income bills for the chosen day together with the wallet gold balance. It builds
 * a GiftIncomeAdapter on the shared list and loads pages through BillModel. Each page's
 * date-to-records maps are flattened into one BillItemEntity row per record, tagged with the date
 * key. The title bar is set up in init after the base views and data, and reload from the status
 * view goes through firstLoadDate, the same path as the first load.
 */
package com.bravatro.yuliao.bills.activities;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravatro.xchat_android_core.bills.BillModel;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.IncomeInfo;
import com.bravatro.xchat_android_core.bills.bean.IncomeListInfo;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.bills.adapter.GiftIncomeAdapter;
import com.bravatro.yuliao.databinding.ActivityBillsGiftBinding;
import com.bravatro.yuliao.ui.pay.activity.ChargeActivity;
import com.bravatro.yuliao.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@ActLayoutRes(R.layout.activity_bills_gift)
public class BillGiftInComeActivity extends BillBaseActivity<ActivityBillsGiftBinding> {

    /**
     * Label for the wallet gold balance, bound in initView.
     */
    private TextView mGoldNum;

    @Override
    protected void init() {
        super.init();
        // Runs after super.init, so it comes after initView, initData and setListener, and
        // therefore after the first request has been started.
        initTitleBar(getString(R.string.bill_gift_income));
    }

    @Override
    protected void initView() {
        super.initView();
        mGoldNum = findViewById(R.id.tv_gold_num);
    }

    @Override
    protected void initData() {
        // The base setup must run first, since it binds mRecyclerView, which the adapter and
        // load-more listener need.
        super.initData();
        adapter = new GiftIncomeAdapter(mBillItemEntityList);
        // Load-more moves to the next page before loading, so a later failure is handled as a
        // load-more failure.
        adapter.setOnLoadMoreListener(() -> {
            mCurrentCounter++;
            loadData();
        }, mRecyclerView);
        RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        firstLoadDate();
    }

    private void firstLoadDate() {
        // Starts from page 1, shows loading, refreshes the gold label and requests the first page;
        // shared by the first load and onReloadData.
        mCurrentCounter = 1;
        showLoading();
        onLoadGoldNum();
        loadData();
    }

    @Override
    protected void loadData() {
        // bindToLifecycle ties the request to the activity's lifecycle; the subscriber gets either
        // a result or a throwable.
        BillModel.get().getGiftIncomeBills(mCurrentCounter, PAGE_SIZE, time)
                .compose(bindToLifecycle())
                .subscribe((giftRecordBillResult, throwable) -> {

                    if (throwable != null) {

                        onGetDataError(throwable.getMessage());
                    } else if (giftRecordBillResult != null && giftRecordBillResult.isSuccess()) {
                        onGetIncomeBills(giftRecordBillResult.getData());
                    } else if (giftRecordBillResult != null) {
                        // A result that is not successful passes its own error message on.
                        onGetDataError(giftRecordBillResult.getError());
                    }
                });
    }

    private void onLoadGoldNum() {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        // With no wallet info available the label keeps its previous text.
        if (walletInfo != null) {
            mGoldNum.setText(getString(R.string.bill_gift_gold_num, walletInfo.getGoldNum()));
        }
    }

    public void onGetIncomeBills(IncomeListInfo incomeList) {

        // The refresh spinner is stopped for every non-error response.
        mRefreshLayout.finishRefresh();
        if (incomeList != null) {
            // Page 1 empties the shared list and hands it back to the adapter so the new page
            // replaces old rows; later pages only close the load-more footer.
            if (mCurrentCounter == 1) {
                hideStatus();
                mBillItemEntityList.clear();
                adapter.setNewData(mBillItemEntityList);
            } else {
                adapter.loadMoreComplete();
            }

            // Each element maps a date key to that date's income records.
            List<Map<String, List<IncomeInfo>>> billList = incomeList.getBillList();
            if (!billList.isEmpty()) {
                tvTime.setVisibility(View.GONE);
                int startSize = mBillItemEntityList.size();
                List<BillItemEntity> billItemEntityArrayList = new ArrayList<>();
                for (int i = 0; i < billList.size(); i++) {
                    Map<String, List<IncomeInfo>> destDayBillInfo = billList.get(i);
                    Set<String> dateSets = destDayBillInfo.keySet();

                    // Every record becomes its own row carrying the date key as time, which the
                    // sticky decoration groups by; dates with no records are skipped.
                    for (String dateSet : dateSets) {
                        List<IncomeInfo> initBillItemEntity = destDayBillInfo.get(dateSet);
                        if (ListUtils.isListEmpty(initBillItemEntity)) {
                            continue;
                        }
                        for (IncomeInfo incomeInfo : initBillItemEntity) {
                            BillItemEntity billItemEntity = new BillItemEntity(2);
                            billItemEntity.mGiftInComeInfo = incomeInfo;
                            billItemEntity.time = dateSet;
                            billItemEntityArrayList.add(billItemEntity);
                        }
                    }
                }

                // Load-more is switched off only when page 1 is short; for example 12 rows on page
                // 1 means no further pages, while a short later page leaves it on.
                if (billItemEntityArrayList.size() < PAGE_SIZE) {
                    if (mCurrentCounter == 1) {
                        adapter.setEnableLoadMore(false);
                    }
                }
                // Maps that held no records end load-more and add nothing.
                if (billItemEntityArrayList.size() == 0) {
                    adapter.loadMoreEnd(true);
                    return;
                }
                adapter.addData(billItemEntityArrayList);
            } else {
                // An empty bill list on page 1 shows the no-data view and recolours the date bar;
                // on later pages it ends load-more.
                if (mCurrentCounter == 1) {
                    showNoData(getResources().getString(R.string.bill_no_data_text));
                    rlDate.setBackgroundResource(R.color.color_2f2587);
                } else {
                    adapter.loadMoreEnd(true);
                }
            }
        }
    }

    @Override
    public void initTitleBar(String title_str) {
        // Uses a local reference instead of the inherited title bar field.
        TitleBar titleBar = findViewById(R.id.title_bar);
        if (null != titleBar) {
            titleBar.setTitle(title_str);
            titleBar.setImmersive(false);
            titleBar.setTitleColor(getResources()
                    .getColor(R.color.white));
            titleBar.setLeftImageResource(R.drawable.arrow_left);
            titleBar.setLeftClickListener(v -> finish());
        }

        titleBar.setActionTextColor(getResources()
                .getColor(R.color.white_transparent_65));
        // The recharge text action opens ChargeActivity.
        titleBar.addAction(new TitleBar.TextAction("充值") {
            @Override
            public void performAction(View view) {
                Intent intent = new Intent(mActivity, ChargeActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // A reload from the status view restarts from page 1 and also refreshes the gold balance.
        firstLoadDate();
    }
}
