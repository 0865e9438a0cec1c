/*
 * Lists the user's bubbles in a fixed layout, drawing a highlight on the row at select and a tick
 * on each bubble flagged used. check keeps the used flags consistent with a single choice.
 */
package com.bravatro.yuliao.decoration.adapter;

import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

public class MyBubbleAdapter extends BaseAdapter<BubbleInfo> {
    private int select = -1;

    public MyBubbleAdapter() {
        super(R.layout.item_bg_bubble, BR.bubbleInfo);
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    protected void convert(BindingViewHolder holder, BubbleInfo item) {
        super.convert(holder, item);
        holder.setVisible(R.id.view, holder.getBindingAdapterPosition() == select)
                .setVisible(R.id.iv_select, item.isUsed());

    }

    /**
     * Example: for ids 7, 9, 11, check(9, true) makes row 1 select and used and clears rows 0 and
     * 2. check(9, false) clears only row 1 and leaves the others as they were.
     */
    public void check(BubbleInfo bubbleInfo, boolean isChecked) {
        if (ListUtils.isListEmpty(mData))
            return;
        for (int i = 0; i < mData.size(); i++) {
            BubbleInfo carInfo = mData.get(i);
            if (bubbleInfo.getId() == carInfo.getId()) {
                select = i;
                carInfo.setUsed(isChecked);
            } else {
                carInfo.setUsed(isChecked ? false : carInfo.isUsed());
            }
        }

        if (getRecyclerView() == null){
            return;
        }

        notifyDataSetChanged();
    }

}
