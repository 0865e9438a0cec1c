/*
 * Binds one plate entry to its item views. A MyPlateInfo arrives through setPlateInfo or
 * setVariable, is stored, flagged dirty and a rebind is requested; executeBindings later pushes it
 * into the cover image, the counter text and the name text. The long bit mask mDirtyFlags is the
 * state the methods share: setters and invalidateAll set bits under the object lock, and
 * executeBindings snapshots and clears the mask before reading the stored plate. The constructor
 * ends with invalidateAll so the first pass runs even before any plate is set.
 */
package com.bravatro.yuliao.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;

public class ItemMyPlateBindingImpl extends ItemMyPlateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with layout ids get array slots 4 to 8 of the nine-element bindings array. Slots 0
        // to 3 hold the root, the cover and the two text views, and only those have their tags
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_plate_cover, 4);
        sViewsWithIds.put(R.id.ll_counters, 5);
        sViewsWithIds.put(R.id.ll_no_user, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.iv_select, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from the first moment. The
     * constructor's invalidateAll then narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemMyPlateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemMyPlateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RvSVGAImageView) bindings[1], (ImageView) bindings[8],
                (LinearLayout) bindings[5], (LinearLayout) bindings[6], (RelativeLayout) bindings[4], (RelativeLayout) bindings[0],
                (TextView) bindings[3], (TextView) bindings[2], (View) bindings[7]);
        this.ivPlateCover.setTag(null);
        this.rlRoot.setTag(null);
        this.tvCounters.setTag(null);
        this.tvPlateName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind. Together with 0x1, which setPlateInfo sets, it forms the
            // 0x3 mask that executeBindings checks before it touches any view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 76 is the same id that setPlateInfo passes to notifyPropertyChanged. Any other id
        // returns false and leaves the stored plate unchanged.
        if (76 == variableId) {
            setPlateInfo((com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlateInfo(@Nullable com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo PlateInfo) {
        this.mPlateInfo = PlateInfo;
        synchronized (this) {
            // 0x1 is or-ed into the mask, so a pending 0x2 from invalidateAll is kept rather than
            // replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and zeroed under the lock. A setter that runs during this pass
            // therefore sets fresh bits and requests another rebind, and those bits are not wiped
            // by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo plateInfo = mPlateInfo;
        java.lang.String plateInfoTextDesc = null;
        boolean isPlateInfoTextDescNull = false;
        int plateInfoStatus2VISIBLEViewGONE = 0;
        java.lang.String plateInfoNamePlateName = null;
        java.lang.String plateInfoTextDescNamePlateName = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // read plateInfo != null ? plateInfo.getTextDesc() : null
            plateInfoTextDesc = (plateInfo != null) ? plateInfo.getTextDesc() : null;
            // read plateInfo != null ? plateInfo.getStatus() : 0
            int plateInfoStatus = (plateInfo != null) ? plateInfo.getStatus() : 0;
            // read TextUtils.isEmpty(plateInfoTextDesc)
            isPlateInfoTextDescNull = TextUtils.isEmpty(plateInfoTextDesc);
            // read plateInfo.status == 2
            boolean isPlateInfoStatus2 = (plateInfoStatus) == (2);

            // Bits 0x4/0x8 and 0x10/0x20 live only in this local copy. They record which branch
            // was taken, so later steps fetch only the values that branch needs.
            if (isPlateInfoTextDescNull) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            if (isPlateInfoStatus2) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            // read (plateInfo.status != 2) ? (View.VISIBLE) : (View.GONE)
            plateInfoStatus2VISIBLEViewGONE = isPlateInfoStatus2 ? View.GONE : View.VISIBLE;
        }
        // the plate name is only read when there is no text description
        if ((dirtyFlags & 0x8L) != 0) {
            plateInfoNamePlateName = (plateInfo != null) ? plateInfo.getNamePlateName() : null;
        }
        // Example: textDesc "Gold" leaves 0x8 clear, so the plate name is never fetched and "Gold"
        // is shown. A textDesc of "" or null sets 0x8, and the plate name is shown instead. A null
        // plateInfo gives status 0, so tvCounters stays visible and the name text is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read TextUtils.isEmpty(plateInfo.textDesc) ? plateInfo.namePlateName : plateInfo.textDesc
            plateInfoTextDescNamePlateName = isPlateInfoTextDescNull ? plateInfoNamePlateName : plateInfoTextDesc;

            ViewAdapter.setNamePlateMyPlateInfo(this.ivPlateCover, plateInfo);
            this.tvCounters.setVisibility(plateInfoStatus2VISIBLEViewGONE);
            // Hands the plate and false to ViewAdapter, which decides the text on tvCounters. The
            // visibility set just above is applied before that call.
            ViewAdapter.setDecorationExpiredTime(this.tvCounters, plateInfo, false);
            TextViewBindingAdapter.setText(this.tvPlateName, plateInfoTextDescNamePlateName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The field count given to super is 0, so no observable field is tracked and no field
        // change ever triggers a rebind.
        return (false) || (false) || (false);
    }

}
