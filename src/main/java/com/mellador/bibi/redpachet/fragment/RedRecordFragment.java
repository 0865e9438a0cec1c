/*
 * Displays received red packet records. onFindViews creates an empty-state view and a
 * RedReceiveAdapter, binds them to a vertical RecyclerView, and starts a single load from
 * RedReceiveRecordVm. The error callback and the empty-list case both show the empty-state view.
 * The rows are not filled in by this class. The disposable is released in onDestroy.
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
import com.mellador.bibi.redpachet.adapter.RedReceiveAdapter;
import com.mellador.bibi.redpachet.viewmodel.RedReceiveRecordVm;

import io.reactivex.disposables.Disposable;

/**
 * <p>
 * 收到的红包
 */
@ActLayoutRes(R.layout.fragment_red_record)
public class RedRecordFragment extends BaseVmFragment<FragmentRedRecordBinding, RedReceiveRecordVm> {
    /**
     * Built on every onFindViews call; it is attached only when nothing loaded.
     */
    private NoDataView mNoDataView;
    private RedReceiveAdapter mRedReceiveAdapter;
    /**
     * Handle for the load, released when the fragment is destroyed.
     */
    private Disposable mDisposable;

    @Override
    protected RedReceiveRecordVm creatModel() {
        return new RedReceiveRecordVm();
    }

    @Override
    public void onFindViews() {
        // The parent setup completes before the views below are configured.
        super.onFindViews();
        mNoDataView = new NoDataView(getActivity());
        mNoDataView.setIcon(R.drawable.tk_bg_empty);
        mNoDataView.setText(getString(R.string.not_receiver_red), getResources().getColor(R.color.color_8c8c8c));
        mRedReceiveAdapter = new RedReceiveAdapter(R.layout.item_red_receive_record, BR.receiverInfo);
        // A linear manager lays the records out top to bottom.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mRedReceiveAdapter);
        // One request per view creation. Failure and an empty page both lead to the same
        // placeholder.
        mDisposable = getViewModel().loadData(false)
                .doOnError(throwable -> {
                    if (throwable != null) {
                        mRedReceiveAdapter.setEmptyView(mNoDataView);
                    }
                })
                .doOnSuccess(dataBeans -> {
                    // Rows present means there is no placeholder to show.
                    if (ListUtils.isListEmpty(dataBeans)) {
                        mRedReceiveAdapter.setEmptyView(mNoDataView);
                    }
                })
                .subscribe(dataBeans -> {
                }, throwable -> {
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onFindViews never ran. Disposing prevents adapter updates after destroy.
        if (mDisposable != null) mDisposable.dispose();
    }
}
