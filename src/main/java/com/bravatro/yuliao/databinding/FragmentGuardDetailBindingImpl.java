/*
 * Binds a guard-detail screen to a GuardDetailViewModel by observing the view model's roomGuard
 * LiveData, styling image and text views gold or silver and open or not open, and attaching a
 * click listener to the operation button. Setters and LiveData changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, reads the current
 * RoomGuard once, computes every text, color, drawable and visibility, and applies them together.
 * The low four bits decide what is rebound: 0x1 means the roomGuard value changed, 0x2 the click
 * listener, 0x4 the view model, and 0x8 a full invalidate.
 */
package com.bravatro.yuliao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.bravatro.xchat_android_core.room.bean.RoomGuard;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.viewmodel.GuardDetailViewModel;

public class FragmentGuardDetailBindingImpl extends FragmentGuardDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-to-slot table, so mapBindings finds every view by its
        // binding index alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Plain view whose enabled state follows isOpen and whose background is the gold or silver
     * selector drawable.
     */
    private final android.view.View mboundView11;
    /**
     * Shows the renew or open label text, in a color that depends on goldGuard.
     */
    private final android.widget.TextView mboundView3;
    /**
     * Shows the price text for renewing when open, or for opening otherwise.
     */
    private final android.widget.TextView mboundView4;
    /**
     * Open tip built from the guard name, visible only while the guard is not open.
     */
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root and fills 13 slots, indices 0 to 12, which the private
     * constructor casts to their view types.
     */
    public FragmentGuardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGuardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, id 0, used for the roomGuard
        // LiveData. The bindings indices are passed in the order the base class constructor
        // expects its fields.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate each view, so the tags don't stay on the
        // views.
        this.btnOperation.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.imageView7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView6.setTag(null);
        this.textView8.setTag(null);
        this.tvActive.setTag(null);
        this.tvBottomLabel.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // Sets bit 0x8, so the first executeBindings runs both the styling block and the listener
        // block, even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is part of both masks 0xd and 0xa and alone
                // forces every block to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a bit set but not yet consumed by executeBindings, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 routes to setClick and 111 to setViewModel. A wrong object type under a matching
        // id throws ClassCastException. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (20 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else if (111 == variableId) {
            setViewModel((com.bravatro.yuliao.avroom.viewmodel.GuardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // The field is written before the flag, so the next pass reads the new listener. Bit 0x2
        // lies only in mask 0xa, so just the button listener is reset and no styling is
        // recomputed.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bravatro.yuliao.avroom.viewmodel.GuardDetailViewModel ViewModel) {
        // Bit 0x4 lies in mask 0xd, so the next pass re-reads roomGuard from the new view model
        // and re-registers the LiveData. A null view model is allowed and leads to silver,
        // not-open defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered through updateLiveDataRegistration(0, ...) in
        // executeBindings. No other slot exists, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomGuard((androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.room.bean.RoomGuard>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoomGuard(androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.room.bean.RoomGuard> ViewModelRoomGuard, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1 and returns true so a rebind follows. Any other field
            // id reports no change.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock. A setter or LiveData change arriving
        // during this pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        GuardDetailViewModel viewModel = mViewModel;
        String tvBottomLabelText = null;
        boolean goldGuard = false;
        boolean open = false;
        RoomGuard viewModelRoomGuardValue = null;
        int textView8TextColor = 0;
        String textView8Text = null;
        int tvActiveTextColor = 0;
        int textView6TextColor = 0;
        String textView6Text = null;
        Drawable btnOperationBackground = null;
        Drawable mboundView11Background = null;
        Drawable imageView5Drawable = null;
        int imageView5Visibility = 0;
        Drawable imageView6Drawable = null;
        Drawable imageView7Drawable = null;
        String mboundView3Text = null;
        int mboundView3TextColor = 0;
        int mboundView4TextColor = 0;
        String mboundView9Text = null;
        int mboundView9TextColor = 0;
        int mboundView9Visibility = 0;
        String renewPriceText = null;
        String openPriceText = null;
        Drawable tvActiveDisableDrawable = null;
        String daysLeftText = null;
        String mboundView4Text = null;
        String tvActiveText = null;
        Drawable tvActiveDrawableEnd = null;

        // 0xd equals 0x1 plus 0x4 plus 0x8, so this block runs when the roomGuard value changed,
        // the view model was replaced, or everything was invalidated. A click-only change (0x2)
        // skips it.
        if ((dirtyFlags & 0xdL) != 0) {
                LiveData<RoomGuard> viewModelRoomGuard = null;
                String viewModelRoomGuardValueSimpleName = null;
                String viewModelRoomGuardValueName = null;

                if (viewModel != null) {
                    // read mViewModel.roomGuard
                    viewModelRoomGuard = viewModel.getRoomGuard();
                }
                // Runs whenever the view model may have changed, replacing the observation (or
                // clearing it for null) so that slot 0 always tracks the current LiveData.
                updateLiveDataRegistration(0, viewModelRoomGuard);

                if (viewModelRoomGuard != null) {
                    // read mViewModel.roomGuard.getValue()
                    viewModelRoomGuardValue = viewModelRoomGuard.getValue();
                }

                // With no view model, a null LiveData or no value yet, goldGuard and open stay
                // false and both names stay null, so the screen falls back to silver, not open.
                if (viewModelRoomGuardValue != null) {
                    goldGuard = viewModelRoomGuardValue.isGoldGuard();
                    open = viewModelRoomGuardValue.isOpen();
                    viewModelRoomGuardValueSimpleName = viewModelRoomGuardValue.getSimpleName();
                    viewModelRoomGuardValueName = viewModelRoomGuardValue.getName();
                }
            // These bits mark only this local copy of the flags, recording which variant each
            // property takes; they are never written back to mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                if(goldGuard) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x40000000L) != 0) {
                if(goldGuard) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                // When open, bits 0x20000 (renew price) and 0x20000000 (days left) are set. When
                // not open, bits 0x10000 (open price) and 0x40000000 (disable icon) are set. Only
                // the strings the current state shows are then built below.
                if(open) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
                // The colors and drawables below are chosen from goldGuard on every run of this
                // block, whatever marker bits are set.
                if(goldGuard) {
                    textView8TextColor = getColorFromResource(textView8, R.color.color_E4A365);
                } else {
                    textView8TextColor = getColorFromResource(textView8, R.color.color_BECCEB);
                }
                if(goldGuard) {
                    btnOperationBackground = AppCompatResources.getDrawable(btnOperation.getContext(), R.drawable.selector_bg_btn_room_guard_gold);
                } else {
                    btnOperationBackground = AppCompatResources.getDrawable(btnOperation.getContext(), R.drawable.selector_bg_btn_room_guard_silver);
                }
                if(goldGuard) {
                    mboundView11Background = AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.selector_bg_room_guard_gold_active);
                } else {
                    mboundView11Background = AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.selector_bg_room_guard_silver_active);
                }
                if(goldGuard) {
                    tvActiveTextColor = getColorFromResource(tvActive, R.color.color_EECF84);
                } else {
                    tvActiveTextColor = getColorFromResource(tvActive, R.color.color_BECCEB);
                }
                if(goldGuard) {
                    mboundView9TextColor = getColorFromResource(mboundView9, R.color.color_EECF84);
                } else {
                    mboundView9TextColor = getColorFromResource(mboundView9, R.color.color_BECCEB);
                }
                if(goldGuard) {
                    textView6TextColor = getColorFromResource(textView6, R.color.color_E4A365);
                } else {
                    textView6TextColor = getColorFromResource(textView6, R.color.color_BECCEB);
                }
                if(goldGuard) {
                    imageView7Drawable = AppCompatResources.getDrawable(imageView7.getContext(), R.drawable.fm_ic_vip_gold_2);
                } else {
                    imageView7Drawable = AppCompatResources.getDrawable(imageView7.getContext(), R.drawable.fm_ic_vip_sliver_2);
                }
                // The condition is negated, but the result matches mboundView4: gold gives
                // color_553B21 and silver gives color_211E26.
                if(!goldGuard) {
                    mboundView3TextColor = getColorFromResource(mboundView3, R.color.color_211E26);
                } else {
                    mboundView3TextColor = getColorFromResource(mboundView3, R.color.color_553B21);
                }
                if(goldGuard) {
                    imageView5Drawable = AppCompatResources.getDrawable(imageView5.getContext(), R.drawable.ic_room_fm_vip_gold);
                } else {
                    imageView5Drawable = AppCompatResources.getDrawable(imageView5.getContext(), R.drawable.ic_room_fm_vip_sliver);
                }
                if(goldGuard) {
                    mboundView4TextColor = getColorFromResource(mboundView4, R.color.color_553B21);
                } else {
                    mboundView4TextColor = getColorFromResource(mboundView4, R.color.color_211E26);
                }
                if(goldGuard) {
                    imageView6Drawable = AppCompatResources.getDrawable(imageView6.getContext(), R.drawable.ic_room_fm_vip_gold_1_active);
                } else {
                    imageView6Drawable = AppCompatResources.getDrawable(imageView6.getContext(), R.drawable.ic_room_fm_vip_sliver_1_active);
                }
                // read isOpen() ? View.VISIBLE : View.INVISIBLE
                imageView5Visibility = (open) ? (View.VISIBLE) : (View.INVISIBLE);
                // read isOpen() ? View.INVISIBLE : View.VISIBLE
                mboundView9Visibility = (open) ? (View.INVISIBLE) : (View.VISIBLE);
                // Together with the two visibilities just above, imageView5 and the open tip in
                // mboundView9 trade places on isOpen. INVISIBLE keeps their layout space, so the
                // neighbouring views don't move.
                if(open) {
                    mboundView3Text = mboundView3.getResources().getString(R.string.tips_guard_renew);
                } else {
                    mboundView3Text = mboundView3.getResources().getString(R.string.tips_guard_open);
                }
                // The simple name fills the seat and identification strings, and the full name
                // fills both open tips. Both names are null when there is no RoomGuard.
                textView6Text = textView6.getResources().getString(R.string.tips_guard_seat, viewModelRoomGuardValueSimpleName);
                textView8Text = textView8.getResources().getString(R.string.tips_guard_identification, viewModelRoomGuardValueSimpleName);
                mboundView9Text = mboundView9.getResources().getString(R.string.tips_guard_open_tip, viewModelRoomGuardValueName);
                tvBottomLabelText = tvBottomLabel.getResources().getString(R.string.tips_guard_open_tip2, viewModelRoomGuardValueName);
        }
        // The renew price is formatted with gold first, then days. For example, renewGoldNum 300
        // and renewDay 30 give the arguments (300, 30). Without a RoomGuard both are 0.
        if ((dirtyFlags & 0x20000L) != 0) {
                int renewDay = 0;
                int renewGoldNum = 0;
                if (viewModelRoomGuardValue != null) {
                    renewDay = viewModelRoomGuardValue.getRenewDay();
                    renewGoldNum = viewModelRoomGuardValue.getRenewGoldNum();
                }
                renewPriceText = mboundView4.getResources().getString(R.string.tips_guard_price_days, renewGoldNum, renewDay);
        }
        // Built only when not open, with the same gold-then-days argument order as the renew
        // price, from the open values.
        if ((dirtyFlags & 0x10000L) != 0) {
                int openDay = 0;
                int openGoldNum = 0;
                if (viewModelRoomGuardValue != null) {
                    openDay = viewModelRoomGuardValue.getOpenDay();
                    openGoldNum = viewModelRoomGuardValue.getOpenGoldNum();
                }
                openPriceText = mboundView4.getResources().getString(R.string.tips_guard_price_days, openGoldNum, openDay);
        }
        // The disable icon is loaded only when not open, because that is the only case that shows
        // it.
        if ((dirtyFlags & 0x40000000L) != 0) {
                if(goldGuard) {
                    tvActiveDisableDrawable = AppCompatResources.getDrawable(tvActive.getContext(), R.drawable.ic_gold_disable);
                } else {
                    tvActiveDisableDrawable = AppCompatResources.getDrawable(tvActive.getContext(), R.drawable.ic_sliver_disable);
                }
        }
        // The days-left text is built only when open. getDaysLeft returns a String, so it goes in
        // unchanged as the format argument.
        if ((dirtyFlags & 0x20000000L) != 0) {
                String viewModelRoomGuardValueDaysLeft = null;
                if (viewModelRoomGuardValue != null) {
                    viewModelRoomGuardValueDaysLeft = viewModelRoomGuardValue.getDaysLeft();
                }
                daysLeftText = tvActive.getResources().getString(R.string.tips_days_left, viewModelRoomGuardValueDaysLeft);
        }
        // Chooses among the strings already prepared. The price for the state not shown stays null
        // and is never used.
        if ((dirtyFlags & 0xdL) != 0) {
                // read isOpen() ? renew price : open price
                mboundView4Text = (open) ? (renewPriceText) : (openPriceText);
                if(open) {
                    tvActiveText = daysLeftText;
                } else {
                    tvActiveText = tvActive.getResources().getString(R.string.tips_guard_no_activation);
                }
                // read isOpen() ? null : disable icon
                tvActiveDrawableEnd = (open) ? (null) : (tvActiveDisableDrawable);
        }
            // All styling is applied together under mask 0xd, so a click-only change leaves these
            // views untouched.
            if((dirtyFlags & 0xdL) != 0) {
                ViewBindingAdapter.setBackground(this.btnOperation, btnOperationBackground);
                ImageViewBindingAdapter.setImageDrawable(this.imageView5, imageView5Drawable);
                this.imageView5.setVisibility(imageView5Visibility);
                ImageViewBindingAdapter.setImageDrawable(this.imageView6, imageView6Drawable);
                ImageViewBindingAdapter.setImageDrawable(this.imageView7, imageView7Drawable);
                // mboundView11 and tvActive are enabled only when open, so their enabled state
                // changes together with the texts.
                this.mboundView11.setEnabled(open);
                ViewBindingAdapter.setBackground(this.mboundView11, mboundView11Background);
                TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
                this.mboundView3.setTextColor(mboundView3TextColor);
                TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
                this.mboundView4.setTextColor(mboundView4TextColor);
                TextViewBindingAdapter.setText(this.mboundView9, mboundView9Text);
                this.mboundView9.setTextColor(mboundView9TextColor);
                this.mboundView9.setVisibility(mboundView9Visibility);
                TextViewBindingAdapter.setText(this.textView6, textView6Text);
                this.textView6.setTextColor(textView6TextColor);
                TextViewBindingAdapter.setText(this.textView8, textView8Text);
                this.textView8.setTextColor(textView8TextColor);
                // A null end drawable when open removes the disable icon that a not-open pass may
                // have set.
                TextViewBindingAdapter.setDrawableEnd(this.tvActive, tvActiveDrawableEnd);
                this.tvActive.setEnabled(open);
                TextViewBindingAdapter.setText(this.tvActive, tvActiveText);
                this.tvActive.setTextColor(tvActiveTextColor);
                TextViewBindingAdapter.setText(this.tvBottomLabel, tvBottomLabelText);
            }
            // 0xa equals 0x2 plus 0x8, so the listener is reapplied after setClick or a full
            // invalidate. A null click passes null on to the button.
            if ((dirtyFlags & 0xaL) != 0) {
                this.btnOperation.setOnClickListener(click);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
