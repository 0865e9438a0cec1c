/*
 * Binds emoticon items in a row and sizes each item's root from the item count: up to four items
 * share the screen width evenly, and more get a fixed width.
 */
package com.mellador.siyu.circle.adapter;

import android.view.ViewGroup;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ItemFastCircleDetailBinding;

public class CircleVisitorsAdapter extends BaseAdapter<Emoticon> {

    public CircleVisitorsAdapter(int layoutResId, int bindingVariableId) {
        super(layoutResId, bindingVariableId);

    }

    @Override
    protected void convert(BindingViewHolder holder, Emoticon emoticon) {
        super.convert(holder, emoticon);
        ItemFastCircleDetailBinding binding = holder.getBinding();
        // Applies pending data-binding changes now, before the layout params are changed.
        binding.executePendingBindings();

        ViewGroup.LayoutParams layoutParams = binding.clVisitorsItemRoot.getLayoutParams();
        int itemCount = getData().size();
        // Example: 3 items on a 1080 px wide screen get 360 px each, while 5 or more get 62 dp
        // each; itemCount is at least 1 here because an item is being bound.
        if(itemCount <= 4) {
            layoutParams.width = ScreenUtils.getScreenWidth() / itemCount;
        } else {
            layoutParams.width = ScreenUtils.dp2px(62);
        }
        binding.clVisitorsItemRoot.setLayoutParams(layoutParams);
    }
}
