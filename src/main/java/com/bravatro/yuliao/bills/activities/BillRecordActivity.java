/*
 * Shows a bill record list backed by BillVm. The intent's queryType extra sets the view model's
 * query fields, and the adapter is attached to the bound RecyclerView. The first load comes from
 * the view model, and the screen only reacts by showing an empty view on error or an empty result.
 * The subscription is kept so it can be disposed when the activity is destroyed.
 */
package com.bravatro.yuliao.bills.activities;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.bills.adapter.BillSilverRecordAdapter;
import com.bravatro.yuliao.databinding.ActivityBillRecordBinding;
import com.bravatro.yuliao.ui.income.viewmodel.BillVm;
import com.bravatro.yuliao.ui.widget.NoDataView;

import io.reactivex.disposables.Disposable;

@ActLayoutRes(R.layout.activity_bill_record)
public class BillRecordActivity extends BaseVmActivity<ActivityBillRecordBinding, BillVm>  {

    private BillSilverRecordAdapter mAdapter;
    private NoDataView mNoDataView;
    private Disposable mDisposable;

    @Override
    protected BillVm creatModel() {
        return new BillVm();
    }

    @Override
    protected void init() {
        initTitleBar("账单");

        mNoDataView = new NoDataView(this);
        mNoDataView.setIcon(R.drawable.tk_bg_empty);
        mNoDataView.setText("还没有账单记录哦",
                getResources().getColor(R.color.color_8c8c8c));

        // A missing extra reads as 0 and maps to queryType 1 with type 3; any other value is
        // passed through as the queryType, with type 0.
        int queryType = getIntent().getIntExtra("queryType", 0);
        if (queryType == 0) {
            getViewModel().queryType = 1;
            getViewModel().type = 3;
        } else {
            getViewModel().queryType = queryType;
            getViewModel().type = 0;
        }

        mAdapter = new BillSilverRecordAdapter(R.layout.item_bill_record, BR.billRecordInfo);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);

        // The callbacks only install the empty view; they run on error or when the loaded list is
        // empty.
        mDisposable = getViewModel()
                .loadData(false)
                .doOnError(throwable -> {
                    if (throwable != null) {
                        mAdapter.setEmptyView(mNoDataView);
                    }
                })
                .doOnSuccess(billEntities -> {
                    if (ListUtils.isListEmpty(billEntities)) {
                        mAdapter.setEmptyView(mNoDataView);
                    }
                })
                .subscribe(billEntities -> {
                }, throwable -> {
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the callbacks from touching the adapter after the activity is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
