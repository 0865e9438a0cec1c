/*
 * Binds user items through the shared binding adapter and adds a child click on the delete icon,
 * so removal is handled by whoever registers the item child click listener.
 */
package com.bravatro.yuliao.avroom.adapter;

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

public class RoomConsortiumListAdapter extends BaseAdapter<UserInfo> {


    public RoomConsortiumListAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder helper, UserInfo item) {
        super.convert(helper, item);
        helper.addOnClickListener(R.id.iv_delete);
    }


}
