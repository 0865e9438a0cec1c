/*
 * Banner pages for room mic members, bound through data binding instead of the view holder.
 */
package com.bravatro.yuliao.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bravatro.xchat_android_core.room.bean.RoomMemberInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.ItemMicBannerBinding;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class MicBannerAdapter extends BaseBannerAdapter<RoomMemberInfo, BaseViewHolder<RoomMemberInfo>> {

    @Override
    protected void onBind(BaseViewHolder<RoomMemberInfo> holder, RoomMemberInfo data, int position, int pageSize) {
        ItemMicBannerBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // executePendingBindings applies the new member at once, so a page is not drawn with the
        // previous member's data.
        binding.setInfo(data);
        binding.executePendingBindings();
    }

    @Override
    public BaseViewHolder<RoomMemberInfo> createViewHolder(ViewGroup parent, View itemView, int viewType) {
        // Attaches a binding to the new page view once; onBind later fetches it with getBinding
        // instead of binding again.
        DataBindingUtil.bind(itemView);

        // bindData stays empty because all binding work happens in onBind.
        return new BaseViewHolder<RoomMemberInfo>(itemView) {
            @Override
            public void bindData(RoomMemberInfo data, int position, int pageSize) {

            }
        };
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_mic_banner;
    }
}
