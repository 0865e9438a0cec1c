/*
 * Shows a pull-to-refresh list of banner images fetched for the current user and routes a tapped
 * banner to its target. init builds the adapter, layout manager and refresh listener before
 * initData subscribes to the view model's banner list, and each pull-to-refresh calls initData
 * again. Once data arrives, scrollToCenter reads the optional "BANNERID" extra set by the
 * two-argument start and brings the matching banner to the vertical middle of the list.
 * bannerListAdapter and linearLayoutManager are shared by initView, initData and scrollToCenter,
 * so initView has to run first.
 */
package com.bravatro.yuliao.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.StringUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.hitmonster.ktv.KtvHelper;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.databinding.ActivityInformationBinding;
import com.bravatro.yuliao.home.viewmodel.BannerListVM;
import com.bravatro.yuliao.ui.im.RouterHandler;

import java.util.List;

@ActLayoutRes(R.layout.activity_information)
public class InformationActivity extends BaseVmActivity<ActivityInformationBinding, BannerListVM>
        implements BaseQuickAdapter.OnItemClickListener {

    private BannerListAdapter bannerListAdapter;

    private LinearLayoutManager linearLayoutManager;

    @Override
    protected BannerListVM creatModel() {
        return new BannerListVM();
    }

    @Override
    protected void init() {
        // initView must come first: initData's callbacks and scrollToCenter use bannerListAdapter
        // and linearLayoutManager, which initView creates.
        initView();
        initData();
    }

    @Override
    public void initTitleBar() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setTitle("信息中心");
        mTitleBar.setTitleColor(Color.parseColor("#262626"));
        mTitleBar.setLeftImageResource(R.drawable.arrow_left);
        mTitleBar.setLeftClickListener(v -> {
            finish();
        });
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, InformationActivity.class);
        context.startActivity(intent);
    }

    /**
     * The value is stored under "BANNERID" and later compared with String.valueOf(getBannerId()),
     * so callers must pass a banner id in string form, whatever the parameter is called.
     */
    public static void start(Context context, String pic) {
        Intent intent = new Intent(context, InformationActivity.class);
        intent.putExtra("BANNERID", pic);
        context.startActivity(intent);
    }

    /**
     * 获取数据
     */
    private void initData() {
        // Subscribed again on every pull-to-refresh; on error the empty view gets a refresh hint,
        // and doFinally stops the refresh spinner after either success or error.
        getViewModel().getBannerList(AuthModel.get().getCurrentUid())
                .doOnError(throwable -> {
                    bannerListAdapter.setEmptyView(KtvHelper.creatCircleEmptyView(this, "空空如也，不妨下拉刷新一下!"));
                })
                .doFinally(() -> {
                    mBinding.smartRefrseshLayout.finishRefresh();
                })
                .subscribe(bannerBeans -> {
                    // An empty result shows the "no data" placeholder and skips scrolling.
                    if (bannerBeans.size() == 0) {
                        bannerListAdapter.setNewData(bannerBeans);
                        bannerListAdapter.setEmptyView(KtvHelper.creatCircleEmptyView(this, "暂无数据"));
                        return;
                    }
                    // setNewData replaces the whole list, so scrollToCenter always searches the
                    // latest result.
                    bannerListAdapter.setNewData(bannerBeans);
                    scrollToCenter();
                }, throwable -> {
                });
    }

    private void scrollToCenter() {
        // A plain start puts no extra here, and a null or empty id means the list stays at its
        // current position.
        final String intentBannerId = getIntent().getStringExtra("BANNERID");
        if (StringUtils.isEmpty(intentBannerId)) {
            return;
        }
        List<BannerBean> bannerBeans = bannerListAdapter.getData();
        for (int pos = 0; pos < bannerBeans.size(); pos++) {
            BannerBean bannerBean = bannerBeans.get(pos);
            if (String.valueOf(bannerBean.getBannerId()).equals(intentBannerId)) {
                // The first scroll puts the item at the top so it is laid out; post waits for that
                // layout so findViewByPosition can return the view. Example: list height 1000 and
                // item height 200 give offset 500 - 100 = 400, which centres the item. If the view
                // is still null, the item stays at the top.
                linearLayoutManager.scrollToPositionWithOffset(pos, 0);
                final int finalPosition = pos;
                mBinding.rvBannerList.post(() -> {
                    View itemView = linearLayoutManager.findViewByPosition(finalPosition);
                    if (itemView != null) {
                        linearLayoutManager.scrollToPositionWithOffset(finalPosition, mBinding.rvBannerList.getHeight() / 2 - itemView.getMeasuredHeight() / 2);
                    }
                });
                // Only the first banner with a matching id is used.
                break;
            }
        }
    }

    /**
     * 初始化UI
     */
    private void initView() {
        bannerListAdapter = new BannerListAdapter(R.layout.item_rv_banner_list);
        mBinding.rvBannerList.setAdapter(bannerListAdapter);
        linearLayoutManager = new LinearLayoutManager(this);
        mBinding.rvBannerList.setLayoutManager(linearLayoutManager);
        bannerListAdapter.setOnItemClickListener(this);
        bannerListAdapter.bindToRecyclerView(mBinding.rvBannerList);
        // 设置智能刷新监听事件
        mBinding.smartRefrseshLayout.setEnableLoadMore(false);
        mBinding.smartRefrseshLayout.setOnRefreshListener(refreshLayout -> {
            initData();
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, and RouterHandler.bannerSkip picks the
        // destination from the tapped BannerBean.
        RouterHandler.bannerSkip(this, (BannerBean) adapter.getData().get(position));
    }

    /**
     * Each row loads the banner's getBannerPic URL into iv_banner, with default_cover as the
     * fallback drawable.
     */
    public static class BannerListAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

        public BannerListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, BannerBean item) {
            ImageView imageView = helper.getView(R.id.iv_banner);
            String bannerPic = item.getBannerPic();
            ImageLoadUtils.loadRectImage(mContext, bannerPic, imageView, R.drawable.default_cover, 8);
        }
    }
}
