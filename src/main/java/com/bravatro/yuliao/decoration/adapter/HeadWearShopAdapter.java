/*
 * Binds headwear shop rows and marks the row at selectPosition. After a purchase, the matching
 * headwear's status is set to 1 in place and only that row is redrawn.
 */
package com.bravatro.yuliao.decoration.adapter;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

public class HeadWearShopAdapter extends BaseAdapter<HeadWearInfo> {
    private int selectPosition;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public HeadWearShopAdapter(int layoutId, int bindingVariableId) {
        super(layoutId, bindingVariableId);
    }

    @Override
    protected void convert(BindingViewHolder holder, HeadWearInfo item) {
        super.convert(holder, item);
        // Unlike the car shop rows, no button click is registered here.
        holder.setVisible(R.id.view, selectPosition == holder.getAdapterPosition());
    }


    public void setCarInfoHasBeenBought(HeadWearInfo pushCarInfo) {
        // Nothing happens for an id of 0 or below or an empty list; indexOf relies on
        // HeadWearInfo.equals, so an unknown item returns early.
        if (pushCarInfo.getHeadwearId() > 0 && !ListUtils.isListEmpty(mData)) {
            int index = mData.indexOf(pushCarInfo);
            if (index == -1) {
                return;
            }
            mData.get(index).setStatus(1);
            notifyItemChanged(index);
        }
    }
}
