/*
 * Generated data binding for the FM PK bar. mapBindings fills a 25-slot array in one pass over the
 * view tree. Slot 0 is the root; slots 1 to 4 are the two count texts and the avatar and MVP
 * containers, which carry binding expressions; slots 5 to 24 are the views registered by ID below.
 * On each rebind, executeBindings asks AvRoomDataManager whether the room is an FM avatar PK room.
 * From that one boolean it sets the containers' padding and both counts' visibility. Nothing is
 * observed, so a change in that state reaches the views only after invalidateAll.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class LayoutFmPkBarBindingImpl extends LayoutFmPkBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 5 because 1 to 4 belong to the views with binding expressions. Those
        // views are not listed here, and the constructor clears their tags.
        sViewsWithIds.put(R.id.pkCountDown, 5);
        sViewsWithIds.put(R.id.ivLeftAvatar1, 6);
        sViewsWithIds.put(R.id.ivLeftAvatar2, 7);
        sViewsWithIds.put(R.id.ivLeftAvatar3, 8);
        // Right-side avatars are registered from 3 down to 1, so ivRightAvatar1 sits in slot 11
        // and ivRightAvatar3 in slot 9. The constructor reads them with the same numbers.
        sViewsWithIds.put(R.id.ivRightAvatar3, 9);
        sViewsWithIds.put(R.id.ivRightAvatar2, 10);
        sViewsWithIds.put(R.id.ivRightAvatar1, 11);
        sViewsWithIds.put(R.id.vMvp1, 12);
        sViewsWithIds.put(R.id.vMvp2, 13);
        sViewsWithIds.put(R.id.vMvp3, 14);
        sViewsWithIds.put(R.id.vMvp4, 15);
        sViewsWithIds.put(R.id.vMvp5, 16);
        sViewsWithIds.put(R.id.vMvp6, 17);
        sViewsWithIds.put(R.id.pkContent, 18);
        sViewsWithIds.put(R.id.pkProgress, 19);
        sViewsWithIds.put(R.id.vLeftHeart, 20);
        sViewsWithIds.put(R.id.vRightHeart, 21);
        sViewsWithIds.put(R.id.pkLeftText, 22);
        sViewsWithIds.put(R.id.pkRightText, 23);
        sViewsWithIds.put(R.id.pkProgressIcon, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFmPkBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots = the root, the four expression views, and the twenty IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutFmPkBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, avatarLayout is
        // slot 3, tvLeftCount is slot 1 and tvRightCount is slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.bravatro.yuliao.ui.widget.CountDownTextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ProgressBar) bindings[19]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
            );
        // Tags on the root and on the views with expressions are cleared once those views have
        // been mapped.
        this.avatarLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mvpLayout.setTag(null);
        this.tvLeftCount.setTag(null);
        this.tvRightCount.setTag(null);
        setRootTag(root);
        // Marks the one flag dirty and schedules the first rebind, which applies the padding and
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 covers the whole layout, and executeBindings recomputes every value whenever
                // it is set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change event never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a request made while bindings run sets
        // the field again for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFmAvatarPkRoomAvRoomDataManagerGet = false;
        float avatarLayoutAndroidDimenDp28 = 0;
        int tvLeftCountAndroidVisibilityGone = 0;
        float mvpLayoutAndroidDimenDp8 = 0;
        float avatarLayoutAndroidDimenDp8 = 0;
        float mvpLayoutAndroidDimenDp28 = 0;

        // Everything below depends on the single dirty bit. The room flag is read from
        // AvRoomDataManager.get() on every pass where that bit is set and is not cached between
        // passes.
        if ((dirtyFlags & 0x1L) != 0) {

                // read AvRoomDataManager.get().isFmAvatarPkRoom()
                isFmAvatarPkRoomAvRoomDataManagerGet = com.bravatro.xchat_android_core.manager.AvRoomDataManager.get().isFmAvatarPkRoom();
            if((dirtyFlags & 0x1L) != 0) {
                if(isFmAvatarPkRoomAvRoomDataManagerGet) {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x2L;
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // Despite the variable names, the start and end padding of both containers get the
                // same value: dp_8 in an FM avatar PK room, dp_28 otherwise. getDimension returns
                // it already in pixels.
                if(isFmAvatarPkRoomAvRoomDataManagerGet) {
                    avatarLayoutAndroidDimenDp8 = avatarLayout.getResources().getDimension(R.dimen.dp_8);
                } else {
                    avatarLayoutAndroidDimenDp8 = avatarLayout.getResources().getDimension(R.dimen.dp_28);
                }
                if(isFmAvatarPkRoomAvRoomDataManagerGet) {
                    avatarLayoutAndroidDimenDp28 = avatarLayout.getResources().getDimension(R.dimen.dp_8);
                } else {
                    avatarLayoutAndroidDimenDp28 = avatarLayout.getResources().getDimension(R.dimen.dp_28);
                }
                // Example: isFmAvatarPkRoom() true gives GONE for both count texts and dp_8
                // padding; false gives VISIBLE and dp_28 padding.
                if(isFmAvatarPkRoomAvRoomDataManagerGet) {
                    tvLeftCountAndroidVisibilityGone = android.view.View.GONE;
                } else {
                    tvLeftCountAndroidVisibilityGone = android.view.View.VISIBLE;
                }
                if(isFmAvatarPkRoomAvRoomDataManagerGet) {
                    mvpLayoutAndroidDimenDp8 = mvpLayout.getResources().getDimension(R.dimen.dp_8);
                } else {
                    mvpLayoutAndroidDimenDp8 = mvpLayout.getResources().getDimension(R.dimen.dp_28);
                }
                if(isFmAvatarPkRoomAvRoomDataManagerGet) {
                    mvpLayoutAndroidDimenDp28 = mvpLayout.getResources().getDimension(R.dimen.dp_8);
                } else {
                    mvpLayoutAndroidDimenDp28 = mvpLayout.getResources().getDimension(R.dimen.dp_28);
                }
        }
        // Views are updated only after every value is computed, in one block guarded by the same
        // bit.
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.avatarLayout, avatarLayoutAndroidDimenDp8);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.avatarLayout, avatarLayoutAndroidDimenDp28);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mvpLayout, mvpLayoutAndroidDimenDp8);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mvpLayout, mvpLayoutAndroidDimenDp28);
            this.tvLeftCount.setVisibility(tvLeftCountAndroidVisibilityGone);
            // tvRightCount reuses the left count's visibility, so both counts always show or hide
            // together.
            this.tvRightCount.setVisibility(tvLeftCountAndroidVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
