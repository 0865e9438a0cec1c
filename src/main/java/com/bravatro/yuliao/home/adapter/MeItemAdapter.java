/*
 * Binds menu entries for the Me page: the base class applies the data binding, then convert sets
 * the icon from the item's drawable resource and shows the guide task tip only when the item flags
 * one.
 */
package com.bravatro.yuliao.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bravatro.xchat_android_core.user.bean.MeItemInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

public class MeItemAdapter extends BaseAdapter<MeItemInfo> {

    public MeItemAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    protected void convert(BindingViewHolder holder, MeItemInfo item) {
        super.convert(holder, item);
        if (item == null) return;

        ImageView iconImage = holder.getView(R.id.img_icon);
        iconImage.setImageResource(item.getImgRes());

        ImageView imgTip = holder.getView(R.id.v_guide_task_tip);
        // Both states are set explicitly because rows are recycled and may still carry a tip from
        // another item.
        if (item.isTaskTip()) {
            imgTip.setVisibility(View.VISIBLE);
        } else {
            imgTip.setVisibility(View.GONE);
        }
    }
}
