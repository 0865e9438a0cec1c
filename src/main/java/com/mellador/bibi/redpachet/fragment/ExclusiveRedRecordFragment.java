/*
 * Shows the received red packet records in a vertical list. onFindViews builds an empty-state view
 * and an adapter, attaches them to the layout's RecyclerView, and then starts one load through the
 * view model. The load result is used here only to decide whether to show the empty-state view,
 * which happens when the request fails or returns no entries. The list rows themselves are never
 * set in this class. The subscription is kept so that onDestroy can dispose it.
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
import com.mellador.bibi.redpachet.viewmodel.ExclusiveRedReceiveRecordVm;

import io.reactivex.disposables.Disposable;

/**
 * <p>
 * 收到的红包
 */
@ActLayoutRes(R.layout.fragment_red_record)
public class ExclusiveRedRecordFragment extends BaseVmFragment<FragmentRedRecordBinding, ExclusiveRedReceiveRecordVm> {
    /**
     * Empty-state view, built once per onFindViews and handed to the adapter when there is nothing
     * to show.
     */
    private NoDataView mNoDataView;
    private RedReceiveAdapter mRedReceiveAdapter;
    /**
     * Handle of the single load started in onFindViews.
     */
    private Disposable mDisposable;

    @Override
    protected ExclusiveRedReceiveRecordVm creatModel() {
        return new ExclusiveRedReceiveRecordVm();
    }

    @Override
    public void onFindViews() {
        // Runs the base setup before mBinding.recyclerView is used below.
        super.onFindViews();
        mNoDataView = new NoDataView(getActivity());
        mNoDataView.setIcon(R.drawable.tk_bg_empty);
        mNoDataView.setText(getString(R.string.not_receiver_red), getResources().getColor(R.color.color_8c8c8c));
        mRedReceiveAdapter = new RedReceiveAdapter(R.layout.item_red_receive_record, BR.receiverInfo);
        // Without a layout manager, RecyclerView lays out no rows; this one gives a single
        // vertical column.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mRedReceiveAdapter);
        // Both the error path and the empty-success path end at the same empty-state view, so a
        // failed request and an empty result look the same on screen.
        mDisposable = getViewModel().loadData(false)
                .doOnError(throwable -> {
                    if (throwable != null) {
                        mRedReceiveAdapter.setEmptyView(mNoDataView);
                    }
                })
                .doOnSuccess(dataBeans -> {
                    // When the list has entries, nothing happens here.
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
        // The null check covers a destroy that comes before onFindViews ran. Disposing stops the
        // callbacks from touching the adapter after the fragment is gone.
        if (mDisposable != null) mDisposable.dispose();
    }
}
