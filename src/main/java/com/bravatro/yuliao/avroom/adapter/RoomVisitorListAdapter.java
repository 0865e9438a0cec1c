/*
 * Binds room visitor rows through the data-binding base adapter. It then writes the visit time as
 * text from TimeUtils.getPostTimeString and registers the avatar image as a child click target.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.content.Context;

import com.tordarel.utils.TimeUtils;
import com.bravatro.xchat_android_core.im.custom.bean.RoomVisitBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

public class RoomVisitorListAdapter extends BaseAdapter<RoomVisitBean> {

    private Context mContext;

    public RoomVisitorListAdapter(Context context, int layout, int brId) {
        super(layout, brId);
        // The context is kept so convert can format the visit time.
        mContext = context;
    }

    @Override
    protected void convert(BindingViewHolder helper, RoomVisitBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_time, TimeUtils.getPostTimeString(mContext, item.getVisitedTime(), true, false));
        //头像
        helper.addOnClickListener(R.id.imageView);
    }
}
