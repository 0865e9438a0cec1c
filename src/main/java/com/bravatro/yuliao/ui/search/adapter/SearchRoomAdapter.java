/*
 * Binds SearchRoomInfo rows through BaseAdapter's binding, then writes the room's erbanNo prefixed
 * with "ID:" into tv_room_id. The row layout and its binding variable come from the caller.
 */
package com.bravatro.yuliao.ui.search.adapter;

import android.widget.TextView;

import com.bravatro.xchat_android_core.room.bean.SearchRoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

/**
 * @Description: 搜索房间适配器
 */
public class SearchRoomAdapter extends BaseAdapter<SearchRoomInfo> {


    public SearchRoomAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder helper, SearchRoomInfo item) {
        // The base binding runs first, so the ID text set next is the last value written.
        super.convert(helper, item);
        TextView textView = helper.getView(R.id.tv_room_id);
        textView.setText("ID:" + item.getErbanNo());
    }
}
