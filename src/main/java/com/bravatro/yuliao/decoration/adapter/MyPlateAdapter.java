/*
 * Binds the user's plates, drawing a highlight on the row whose adapter position equals select and
 * a tick on each plate flagged used.
 */
package com.bravatro.yuliao.decoration.adapter;

import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

public class MyPlateAdapter extends BaseAdapter<MyPlateInfo> {
    /**
     * -1 means no row is highlighted; setSelect does not redraw, so callers must notify the
     * adapter after changing it.
     */
    private int select = -1;

    public MyPlateAdapter(int layoutId, int bindingVariableId) {
        super(layoutId, bindingVariableId);
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    protected void convert(BindingViewHolder holder, MyPlateInfo item) {
        super.convert(holder, item);
        holder.setVisible(R.id.view, holder.getAdapterPosition() == select)
                .setVisible(R.id.iv_select, item.isUsed());

    }
}
