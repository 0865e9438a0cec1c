/*
 * Presents the sent red packet records in a vertical list backed by RedSendAdapter. onFindViews
 * wires the adapter and an empty-state view to the RecyclerView, then loads once from
 * RedSendRecordVm. The only reaction to the result is to show the empty-state view when the load
 * fails or returns an empty list. onDestroy disposes that load.
 */
package com.mellador.bibi.redpachet.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.databinding.FragmentRedRecordBinding;
import com.bravatro.yuliao.ui.widget.NoDataView;
import com.mellador.bibi.redpachet.adapter.RedSendAdapter;
import com.mellador.bibi.redpachet.viewmodel.RedSendRecordVm;

import io.reactivex.disposables.Disposable;

/**
 * <p>
 * 发送的红包
 */
@ActLayoutRes(R.layout.fragment_red_record)
public class RedSendRecordFragment extends BaseVmFragment<FragmentRedRecordBinding, RedSendRecordVm> {
    /**
     * Shown through the adapter's empty view when there are no sent records.
     */
    private NoDataView mNoDataView;
    /**
     * Stored so that onDestroy can cancel the pending load.
     */
    private Disposable mDisposable;
    private RedSendAdapter mRedSendAdapter;

    @Override
    protected RedSendRecordVm creatModel() {
        return new RedSendRecordVm();
    }

    @Override
    public void onFindViews() {
        // The base class finishes its setup before mBinding is accessed.
        super.onFindViews();
        mNoDataView = new NoDataView(getActivity());
        mNoDataView.setIcon(R.drawable.tk_bg_empty);
        mNoDataView.setText(getString(R.string.not_send_red), getResources().getColor(R.color.color_8c8c8c));
        mRedSendAdapter = new RedSendAdapter(R.layout.item_red_send_record, BR.sendInfo);
        // The records appear in a single vertical column.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mRedSendAdapter);
        // Started once per onFindViews call. An error and an empty result show identical
        // placeholders.
        mDisposable = getViewModel().loadData(false)
                .doOnError(throwable -> {
                    if (throwable != null) {
                        mRedSendAdapter.setEmptyView(mNoDataView);
                    }
                })
                .doOnSuccess(sendRecordListBeans -> {
                    // Only an empty or missing list triggers the placeholder.
                    if (ListUtils.isListEmpty(sendRecordListBeans)) {
                        mRedSendAdapter.setEmptyView(mNoDataView);
                    }
                })
                .subscribe(sendRecordListBeans -> {
                }, throwable -> {
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped if no load was started. Otherwise it stops callbacks after destroy.
        if (mDisposable != null) mDisposable.dispose();
    }
}
