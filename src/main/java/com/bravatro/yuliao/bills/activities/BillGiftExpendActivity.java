/*
 * Shows the gift expense bills for the chosen day together with the wallet gold balance. It builds
 * a GiftExpendAdapter on the shared list and loads pages through BillModel. Each page, a list of
 * date-to-records maps, is flattened into one BillItemEntity row per record, tagged with its date
 * key so the base decoration can group rows. A title bar gives a back button and a recharge action
 * that opens ChargeActivity.
 */
package com.bravatro.yuliao.bills.activities;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravatro.xchat_android_core.bills.BillModel;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.ExpendInfo;
import com.bravatro.xchat_android_core.bills.bean.ExpendListInfo;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.bills.adapter.GiftExpendAdapter;
import com.bravatro.yuliao.databinding.ActivityBillsGiftBinding;
import com.bravatro.yuliao.ui.pay.activity.ChargeActivity;
import com.bravatro.yuliao.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@ActLayoutRes(R.layout.activity_bills_gift)
public class BillGiftExpendActivity extends BillBaseActivity<ActivityBillsGiftBinding> {
    /**
     * Label for the wallet gold balance, bound in initView.
     */
    private TextView mGoldNum;

    @Override
    protected void initView() {
        super.initView();
        mGoldNum = findViewById(R.id.tv_gold_num);
    }

    @Override
    protected void initData() {
        // super runs first so the base views, date label, picker and decoration exist before the
        // adapter and title bar are set up.
        super.initData();
        initTitleBar(getString(R.string.bill_gift_expend));

        adapter = new GiftExpendAdapter(mBillItemEntityList);
        // Load-more moves to the next page before loading, so a later failure is handled as a
        // load-more failure.
        adapter.setOnLoadMoreListener(() -> {
            mCurrentCounter++;
            loadData();
        }, mRecyclerView);
        RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // Initial load: the loading state, the gold balance and page 1 of the bills.
        showLoading();
        onLoadGoldNum();
        loadData();
    }

    private void onLoadGoldNum() {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        // With no wallet info available the label is left as the layout sets it.
        if (walletInfo != null) {
            mGoldNum.setText(getString(R.string.bill_gift_gold_num, walletInfo.getGoldNum()));
        }
    }

    @Override
    protected void loadData() {
        // bindToLifecycle ties the request to the activity's lifecycle; the two-argument
        // subscriber gets either a result or a throwable.
        BillModel.get().getGiftExpendBills(mCurrentCounter, PAGE_SIZE, time)
                .compose(bindToLifecycle())
                .subscribe((giftRecordBillResult, throwable) -> {

                    if (throwable != null) {
                        onGetDataError(throwable.getMessage());
                    } else if (giftRecordBillResult != null && giftRecordBillResult.isSuccess()) {
                        onGetExpendBills(giftRecordBillResult.getData());
                    } else if (giftRecordBillResult != null) {
                        // A result that is not successful passes its own error message on.
                        onGetDataError(giftRecordBillResult.getError());
                    }
                });
    }

    public void onGetExpendBills(ExpendListInfo listInfo) {

        // The refresh spinner is stopped for every non-error response, whether or not data came
        // back.
        mRefreshLayout.finishRefresh();
        if (listInfo != null) {
            // Page 1 empties the shared list and hands it back to the adapter, so the new page
            // replaces the old rows; later pages only close the load-more footer.
            if (mCurrentCounter == 1) {
                hideStatus();
                mBillItemEntityList.clear();
                adapter.setNewData(mBillItemEntityList);
            } else {
                adapter.loadMoreComplete();
            }

            // Each element maps a date key to that date's expense records.
            List<Map<String, List<ExpendInfo>>> billList = listInfo.getBillList();
            if (!billList.isEmpty()) {
                tvTime.setVisibility(View.GONE);
                List<BillItemEntity> billItemEntityArrayList = new ArrayList<>();
                int startSize = mBillItemEntityList.size();
                for (int i = 0; i < billList.size(); i++) {
                    Map<String, List<ExpendInfo>> destDayBillInfo = billList.get(i);
                    Set<String> dateSets = destDayBillInfo.keySet();
                    // Every record becomes its own row carrying the date key as time, which the
                    // sticky decoration uses as its group name; dates with no records are skipped.
                    for (String dateSet : dateSets) {
                        List<ExpendInfo> initBillItemEntity = destDayBillInfo.get(dateSet);
                        if (ListUtils.isListEmpty(initBillItemEntity)) {
                            continue;
                        }

                        for (ExpendInfo expendInfo : initBillItemEntity) {
                            BillItemEntity giftBillItem = new BillItemEntity(2);
                            giftBillItem.time = dateSet;
                            giftBillItem.mGiftExpendInfo = expendInfo;
                            billItemEntityArrayList.add(giftBillItem);
                        }
                    }
                }

                // Load-more is switched off only when page 1 is short; for example 30 rows on page
                // 1 means no further pages are requested, while a short later page leaves it on.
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
        // Stores the bar in the inherited mTitleBar field.
        mTitleBar = findViewById(R.id.title_bar);
        if (null != mTitleBar) {
            mTitleBar.setTitle(title_str);
            mTitleBar.setImmersive(false);
            mTitleBar.setTitleColor(getResources()
                    .getColor(R.color.white));
            mTitleBar.setLeftImageResource(R.drawable.arrow_left);
            mTitleBar.setLeftClickListener(v -> finish());
        }

        mTitleBar.setActionTextColor(getResources()
                .getColor(R.color.white_transparent_65));
        // The recharge text action opens ChargeActivity.
        mTitleBar.addAction(new TitleBar.TextAction("充值") {
            @Override
            public void performAction(View view) {
                Intent intent = new Intent(mActivity, ChargeActivity.class);
                startActivity(intent);
            }
        });

    }
}
