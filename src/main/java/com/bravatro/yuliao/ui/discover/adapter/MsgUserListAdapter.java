/*
 * Binds DiscoverUser rows for the project's BaseAdapter, using a layout and binding variable that
 * the caller supplies. After the base binding runs, it casts the holder's binding to
 * ListItemDiscoverRecentBinding. It then sets the nickname's gender icon, the status image and the
 * online dot from integer codes, and registers two click targets.
 */
package com.bravatro.yuliao.ui.discover.adapter;

import android.view.View;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ListItemDiscoverRecentBinding;
import com.bravatro.yuliao.ui.discover.bean.DiscoverUser;

public class MsgUserListAdapter extends BaseAdapter<DiscoverUser> {

    private int itemWidth = ScreenUtils.getScreenWidth() / 5 - ScreenUtils.dp2px(5);
    private boolean isWhite = false;

    public MsgUserListAdapter(int layoutRes,int bindingVariableId) {
        super(layoutRes, bindingVariableId);
    }

    @Override
    protected void convert(BindingViewHolder holder, DiscoverUser s) {
        // The base binding runs first. The cast below assumes the layout given to the constructor
        // inflates ListItemDiscoverRecentBinding; any other layout throws ClassCastException here.
        super.convert(holder, s);
        ListItemDiscoverRecentBinding binding = (ListItemDiscoverRecentBinding) holder.getBinding();
        binding.tvNick.setText(s.getNick());
        // Gender 1 puts the male icon at the right end of the nickname and 2 the female one; any
        // other value clears the drawables.
        if (s.getGender() == 1) {
            binding.tvNick.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getDrawable(R.mipmap.discover_ic_male), null);
        } else if (s.getGender() == 2) {
            binding.tvNick.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getDrawable(R.mipmap.discover_ic_female), null);
        } else {
            binding.tvNick.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // Status 1 and 2 choose between the two type images; other values clear ivType.
        if (s.getStatus() == 1) {
            holder.setImageResource(R.id.ivType, R.mipmap.discover_ic_type);
        } else if (s.getStatus() == 2) {
            holder.setImageResource(R.id.ivType, R.mipmap.discover_ic_type2);
        } else {
            holder.setImageResource(R.id.ivType, 0);
        }

        // Only an isOnline of exactly 1 shows the dot; any other value hides it and removes it
        // from layout.
        if (s.getIsOnline() == 1) {
            binding.ivUserOnline.setVisibility(View.VISIBLE);
        } else {
            binding.ivUserOnline.setVisibility(View.GONE);
        }

        // Registers tvChat and avatarView as clickable children of the row.
        holder.addOnClickListener(R.id.tvChat);
        holder.addOnClickListener(R.id.avatarView);
    }
}
