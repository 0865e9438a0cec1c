/*
 * Binds each NameplateBean to its list row by handing it to the row's generated
 * ItemRoomNameplateDialogBinding. The layout and variable ids are passed straight to BaseAdapter.
 */
package com.bravatro.yuliao.room.adapter;

import com.bravatro.xchat_android_core.room.bean.NameplateBean;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ItemRoomNameplateDialogBinding;

public class RoomNameplateDialogListAdapter extends BaseAdapter<NameplateBean> {

    public RoomNameplateDialogListAdapter(int layout_id, int brId) {
        super(layout_id, brId);
    }

    @Override
    protected void convert(BindingViewHolder helper, NameplateBean item) {
        super.convert(helper, item);
        // The cast works only when the layout_id passed in generates
        // ItemRoomNameplateDialogBinding; super.convert runs first.
        ItemRoomNameplateDialogBinding binding = (ItemRoomNameplateDialogBinding) helper.getBinding();
        binding.setNameplateBean(item);
    }
}
