/*
 * Banner adapter for hot activity entries: every page inflates item_hot_activity and wraps it in a
 * HotActivityViewHolder. onBind passes the BannerBean, position and page count straight to that
 * holder's bindData, which does all the view work.
 */
package com.bravatro.yuliao.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.home.weight.HotActivityViewHolder;
import com.zhpan.bannerview.BaseBannerAdapter;

public class HotActivityAdapter extends BaseBannerAdapter<BannerBean, HotActivityViewHolder> {

    @Override
    protected void onBind(HotActivityViewHolder holder, BannerBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public HotActivityViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new HotActivityViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_hot_activity;
    }
}
