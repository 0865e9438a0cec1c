/*
 * Binds the users who liked a record as rows of a horizontal strip. All binding is done by
 * BaseAdapter through the layout and variable id given to the constructor.
 */
package com.mellador.siyu.circle.adapter;

import com.bravatro.xchat_android_core.circle.bean.RecordBean;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

public class ThumbPhotoAdapter extends BaseAdapter<RecordBean.SendUserBean> {

    public ThumbPhotoAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder helper, RecordBean.SendUserBean item) {
        super.convert(helper, item);
    }
}
