/*
 * Binds the list of gifts a user can pick as a wish, using a data-binding layout. It holds one
 * selected adapter position and shows a marker only on that row. Gifts of type 10 also show a lock
 * icon unless their id is among the current room's fans-team unlocked gift ids.
 */
package com.bravatro.yuliao.avroom.authorwish.adapter;

import android.view.View;

import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ItemGiftWishBinding;

import java.util.ArrayList;
import java.util.List;

public class WishGiftAdapter extends BaseAdapter<GiftInfo> {

    /**
     * The selected position defaults to 0, so the first row shows the marker until `setSelect` is
     * called.
     */
    private int select;

    public WishGiftAdapter() {
        super(R.layout.item_gift_wish, BR.giftInfo);

    }

    @Override
    protected void convert(BindingViewHolder holder, GiftInfo data) {
        // The super call runs the base binding first; the marker and lock visibility set below
        // then override the row's views.
        super.convert(holder, data);
        ItemGiftWishBinding binding = (ItemGiftWishBinding) holder.getBinding();
        // The stored index is compared with the holder's current adapter position, not the data
        // item, so the marker follows positions.
        binding.selected.setVisibility(select == holder.getAdapterPosition() ? View.VISIBLE : View.GONE);
        if (data.getGiftType() == 10) {
            List<Integer> unLockGiftIds = new ArrayList<>();
            // If room info, the fans team, or its unlocked-id list is null or empty,
            // `unLockGiftIds` stays empty and every type-10 gift shows the lock.
            if (null != AvRoomDataManager.get().mCurrentRoomInInfo && null != AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo()
                    && null != AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo().getUnLockGiftIds()
                    && AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo().getUnLockGiftIds().size() > 0) {
                unLockGiftIds.addAll(AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo().getUnLockGiftIds());
            }
            if (unLockGiftIds.contains(data.getGiftId())) {
                binding.ivLock.setVisibility(View.GONE);
            } else {
                binding.ivLock.setVisibility(View.VISIBLE);
            }
        } else {
            // Gifts of any other type always hide the lock, which resets a reused row that last
            // showed a locked gift.
            binding.ivLock.setVisibility(View.GONE);
        }

    }

    /**
     * Only the value is stored; rows already on screen change when the adapter is next notified.
     * The method returns `this` so calls can be chained.
     */
    public WishGiftAdapter setSelect(int select) {
        this.select = select;
        return this;
    }

    public int getSelect() {
        return select;
    }
}
