/*
 * Feeds BannerBean pages to the bannerview library. Each page inflates banner_view_item and wraps
 * it in a PersonBannerViewHolder. Binding is handed to that holder along with the page position
 * and the total page count.
 */
package com.bravatro.yuliao.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.home.weight.PersonBannerViewHolder;
import com.zhpan.bannerview.BaseBannerAdapter;

public class PersonBannerAdapter extends BaseBannerAdapter<BannerBean, PersonBannerViewHolder> {

    @Override
    protected void onBind(PersonBannerViewHolder holder, BannerBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public PersonBannerViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new PersonBannerViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_view_item;
    }

}
