/*
 * Lists owned headwear, highlighting the row at select and ticking items flagged used. check
 * records the chosen row and, when equipping, makes it the only used item.
 */
package com.bravatro.yuliao.decoration.adapter;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

public class MyHeadWearAdapter extends BaseAdapter<HeadWearInfo> {
    private int select = -1;

    public MyHeadWearAdapter(int layoutId, int bindingVariableId) {
        super(layoutId, bindingVariableId);
        // With stable ids on, getItemId below supplies the position itself as the id, so ids
        // follow rows rather than items.
        setHasStableIds(true);
    }

    @Override
    protected void convert(BindingViewHolder holder, HeadWearInfo item) {
        super.convert(holder, item);
        holder.setVisible(R.id.view, holder.getAdapterPosition() == select)
                .setVisible(R.id.iv_select, item.isUsed());
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    /**
     * Unlike the bubble version, isChecked false changes no used flags; it only moves select to
     * the matching row. For example, check(id 4, false) on ids 2 and 4 sets select to 1 and keeps
     * every tick.
     */
    public void check(HeadWearInfo bubbleInfo, boolean isChecked) {
        if (ListUtils.isListEmpty(mData))
            return;
        for (int i = 0; i < mData.size(); i++) {
            HeadWearInfo carInfo = mData.get(i);
            if (bubbleInfo.getHeadwearId() == carInfo.getHeadwearId()) {
                select = i;
                if (isChecked) carInfo.setUsed(true);
            } else {
                if (isChecked) carInfo.setUsed(false);
            }
        }

        if (getRecyclerView() == null) return;

        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
