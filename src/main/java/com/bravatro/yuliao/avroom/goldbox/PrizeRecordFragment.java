/*
 * Shows a list of prize records in a RecyclerView, set up from the "type" and "boxType" arguments
 * that newInstance stores. onFindViews builds a PrizeRecordVm from those arguments, creates an
 * adapter whose item views are styled once per view holder, and picks an empty view by box type.
 * It then binds the view model and starts the first-page load. loadData ties each request to the
 * fragment lifecycle, and onReloadData repeats the first-page load. Without arguments nothing is
 * built, so the fragment has to be created through newInstance.
 */
package com.bravatro.yuliao.avroom.goldbox;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.hitmonster.ktv.KtvHelper;
import com.bravatro.yuliao.base.BaseBindingFragment;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.common.widget.EmptyView;
import com.bravatro.yuliao.databinding.FragmentRecyclerViewBindNoBgBinding;
import com.bravatro.yuliao.databinding.ListItemPriceRecordBinding;

/**
 * 全部 价值 记录的tab页面，
 * 接口是 奖品获取记录
 */
@ActLayoutRes(R.layout.fragment_recycler_view_bind_no_bg)
public class PrizeRecordFragment extends BaseBindingFragment<FragmentRecyclerViewBindNoBgBinding> {

    /**
     * Values for the "type" argument, passed to PrizeRecordVm as its sort type; TIME is used when
     * the argument is absent.
     */
    public static final String TIME = "time";
    public static final String WORTH = "worth";

    private PrizeRecordVm prizeRecordVm;
    private BaseAdapter<PrizeInfo> adapter;
    /**
     * Is -1 when the argument is missing; the value 3 switches the value colour, the empty view,
     * the load-more view and the request endpoint in PrizeRecordVm.
     */
    private int mBoxType;

    @Override
    public void onFindViews() {
        super.onFindViews();
        Bundle arguments = getArguments();
        // Returns before the view model and adapter exist, so the list stays unset.
        if (arguments == null) {
            return;
        }
        String type = arguments.getString("type", TIME);
        mBoxType = arguments.getInt("boxType", -1);
        prizeRecordVm = new PrizeRecordVm(type, mBoxType);

        // Styling is applied in createBaseViewHolder rather than at bind time, so each recycled
        // holder is coloured once and keeps that look for every item it shows.
        adapter = new BaseAdapter<PrizeInfo>(R.layout.list_item_price_record, BR.prizeRecord) {
            @Override
            protected BindingViewHolder createBaseViewHolder(View view) {
                BindingViewHolder holder = super.createBaseViewHolder(view);
                // The instanceof check guards the cast in case the holder carries a different
                // binding type.
                if (holder.getBinding() instanceof ListItemPriceRecordBinding) {
                    ListItemPriceRecordBinding itemBinding = (ListItemPriceRecordBinding) holder.getBinding();
                    // The value colour depends on mBoxType, which is already read from arguments
                    // before this adapter is built.
                    itemBinding.tvValue.setTextColor(ContextCompat.getColor(mContext, mBoxType == BaseBoxDialog.TYPE_MAGIC_BALL ? R.color.color_fd61a2 : R.color.color_FFA900));
                    itemBinding.tvTime.setTextSize(12);
                    itemBinding.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_8c8c8c));
                }
                return holder;
            }
        };
        View emptyView;
        // Box type 3 gets a custom EmptyView with its own image, text and dp-based margins, plus a
        // different load-more view; every other type gets the helper's circular empty view.
        if (mBoxType != BaseBoxDialog.TYPE_MAGIC_BALL) {
            emptyView = KtvHelper.creatCircleEmptyView(getActivity(), "暂无数据");
        } else {
            EmptyView view = new EmptyView(mContext);
            view.setImage(R.drawable.magicball_record_default_img);
            view.setText("你暂未获得奖励，快去点灯吧！");
            view.setTextViewMarginTop(ScreenUtils.dp2px(20));
            view.setImageMarginTop(ScreenUtils.dp2px(14));
            emptyView = view;
            adapter.setLoadMoreView(new MagicLoadMoreView());
        }

        adapter.setEmptyView(emptyView);
        mBinding.setViewModel(prizeRecordVm);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);

        // false requests the first page, not an appended one.
        loadData(false);
    }

    private void loadData(boolean loadMore) {
        // The subscription has no callbacks of its own, so the fragment does nothing with the
        // result or error here; bindToLifecycle ends the request when the fragment's lifecycle
        // ends.
        prizeRecordVm.loadData(loadMore)
                .compose(bindToLifecycle())
                .doAfterTerminate(() -> {
                })
                .subscribe();
    }

    /**
     * Stores the keys that onFindViews reads back, so both must use the same strings.
     */
    public static PrizeRecordFragment newInstance(String type, int boxType) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("boxType", boxType);
        PrizeRecordFragment fragment = new PrizeRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onReloadData() {
        // Reloads from the first page, then shows the loading state.
        loadData(false);
        showLoading();
    }
}
