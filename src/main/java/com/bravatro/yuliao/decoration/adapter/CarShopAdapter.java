/*
 * Binds car shop rows, marks the row at selectPosition and registers the try button for clicks.
 * After a purchase, setCarInfoHasBeenBought updates the matching car in place and redraws only
 * that row.
 */
package com.bravatro.yuliao.decoration.adapter;

import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

public class CarShopAdapter extends BaseAdapter<CarInfo> {
    private int selectPosition;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public CarShopAdapter(int layoutId, int bindingVariableId) {
        super(layoutId, bindingVariableId);
    }

    @Override
    protected void convert(BindingViewHolder holder, CarInfo item) {
        super.convert(holder, item);
        holder.addOnClickListener(R.id.tv_try_drive)
                .setVisible(R.id.view, selectPosition == holder.getAdapterPosition());
    }

    public void setCarInfoHasBeenBought(CarInfo pushCarInfo) {
        // Cars with an id of 0 or below and an empty list are ignored; indexOf matches by
        // CarInfo.equals, so a car that is not found returns without changes.
        if (pushCarInfo.getCarId() > 0 && !ListUtils.isListEmpty(mData)) {
            int index = mData.indexOf(pushCarInfo);
            if (index == -1) {
                return;
            }
            // Status 3 together with the pushed day count is what MyCarAdapter draws as a car with
            // a renew button.
            mData.get(index).setStatus(3);
            mData.get(index).setRemainingDay(pushCarInfo.getDays());
            notifyItemChanged(index);
        }
    }


}
