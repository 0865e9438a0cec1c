/*
 * Binds gift items into ItemGiftBinding cells and tracks one selected position. convert sets the
 * visibility of count, selection marker, price and lock per item. When the anim flag is set it
 * also plays a one-time scale pulse on the selected cell's picture. Callers set select and anim,
 * and the cells change only when they are bound again.
 */
package com.bravatro.yuliao.avroom.gift;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ItemGiftBinding;

public class GiftAdapter extends BaseAdapter<GiftInfo> {
    private int select;
    private boolean anim;
    private boolean isShowGiftCount;
    /**
     * One animator shared by all cells; it is retargeted to whichever cell is animated.
     */
    private ObjectAnimator objectAnimator;

    public GiftAdapter() {
        super(R.layout.item_gift, BR.giftInfo);
    }

    @Override
    protected void convert(BindingViewHolder holder, GiftInfo item) {
        super.convert(holder, item);
        ItemGiftBinding binding = (ItemGiftBinding) holder.getBinding();
        binding.tvGiftCount.setVisibility(isShowGiftCount ? View.VISIBLE : View.GONE);
        // Compared with the adapter position, so the marker follows the select index rather than a
        // particular view.
        binding.selected.setVisibility(select == holder.getAdapterPosition() ? View.VISIBLE : View.GONE);
        // Free gifts (gold price 0) hide both the price text and the coin icon.
        if (item.getGoldPrice() == 0) {
            binding.tvPrice.setVisibility(View.GONE);
            binding.ivGold.setVisibility(View.GONE);
        } else {
            binding.tvPrice.setVisibility(View.VISIBLE);
            binding.ivGold.setVisibility(View.VISIBLE);
        }
        if (item.getGiftType() == 18 || item.getGiftType() == 19) {
            binding.ivGold.setImageResource(R.mipmap.ic_mask_gift_icon_integral_1);
        } else {
            binding.ivGold.setImageResource(R.mipmap.ic_wallet_gold);
        }
        binding.ivLock.setVisibility(View.GONE);

        // anim is cleared after starting, so only the first bind of the selected cell after
        // setAnim(true) pulses; later binds of that cell do not.
        if (anim && select == holder.getLayoutPosition()) {
            // Built lazily once, scaling both axes with keyframes from GiftPanel over 800 ms;
            // later runs cancel a pulse still in progress before restarting.
            if (objectAnimator == null) {
                PropertyValuesHolder scaleXValuesHolder = PropertyValuesHolder.ofKeyframe("scaleX", GiftPanel.ANIMATION_KEYFRAMES);
                PropertyValuesHolder scaleYValuesHolder = PropertyValuesHolder.ofKeyframe("scaleY", GiftPanel.ANIMATION_KEYFRAMES);
                objectAnimator = new ObjectAnimator();
                objectAnimator.setValues(scaleXValuesHolder, scaleYValuesHolder);
                objectAnimator.setDuration(800);
                objectAnimator.setAutoCancel(true);
            } else {
                if (objectAnimator.isRunning()) {
                    objectAnimator.cancel();
                }
            }
            objectAnimator.setTarget(binding.ivGiftPic);
            objectAnimator.start();
            anim = false;
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Only stores the index; the marker moves once the affected cells are bound again. Returns
     * this for chaining.
     */
    public GiftAdapter setSelect(int select) {
        this.select = select;
        return this;
    }

    public int getSelect() {
        return select;
    }

    public void setAnim(boolean anim) {
        this.anim = anim;
    }

    public void setShowGiftCount(boolean showGiftCount) {
        isShowGiftCount = showGiftCount;
    }

    /**
     * Looks the item up by the stored select index.
     */
    public GiftInfo getSelectedGift() {
        return getItem(select);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

}
