/*
 * Lists the red packets the user has sent. onFindViews sets up an empty-state view, a
 * RedSendAdapter and a vertical RecyclerView, then subscribes once to the view model's load. The
 * callbacks act only by attaching the empty-state view, either on error or when the returned list
 * is empty. onDestroy disposes the stored subscription.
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
import com.mellador.bibi.redpachet.viewmodel.ExclusiveRedSendRecordVm;

import io.reactivex.disposables.Disposable;

/**
 * <p>
 * 发送的红包
 */
@ActLayoutRes(R.layout.fragment_red_record)
public class ExclusiveRedSendRecordFragment extends BaseVmFragment<FragmentRedRecordBinding, ExclusiveRedSendRecordVm> {
    /**
     * Placeholder view with the "not sent" text, shown through the adapter's empty view.
     */
    private NoDataView mNoDataView;
    /**
     * Kept only so the load can be cancelled in onDestroy.
     */
    private Disposable mDisposable;
    private RedSendAdapter mRedSendAdapter;

    @Override
    protected ExclusiveRedSendRecordVm creatModel() {
        return new ExclusiveRedSendRecordVm();
    }

    @Override
    public void onFindViews() {
        // The base setup runs first, before mBinding is used.
        super.onFindViews();
        mNoDataView = new NoDataView(getActivity());
        mNoDataView.setIcon(R.drawable.tk_bg_empty);
        mNoDataView.setText(getString(R.string.not_send_red), getResources().getColor(R.color.color_8c8c8c));
        mRedSendAdapter = new RedSendAdapter(R.layout.item_red_send_record, BR.sendInfo);
        // Records are stacked in one vertical column.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mRedSendAdapter);
        // Loads once for each call of onFindViews. The error and the empty-success paths show the
        // same placeholder.
        mDisposable = getViewModel().loadData(false)
                .doOnError(throwable -> {
                    if (throwable != null) {
                        mRedSendAdapter.setEmptyView(mNoDataView);
                    }
                })
                .doOnSuccess(sendRecordListBeans -> {
                    // A non-empty list leaves the adapter's empty view untouched.
                    if (ListUtils.isListEmpty(sendRecordListBeans)) {
                        mRedSendAdapter.setEmptyView(mNoDataView);
                    }
                })
                .subscribe(beans -> {
                }, throwable -> {
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy arriving before the load was started, and stops later callbacks
        // on a dead view.
        if (mDisposable != null) mDisposable.dispose();
    }
}
