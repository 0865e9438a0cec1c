/*
 * Concrete binding for the video item: it locates six views by their binding tags, keeps the
 * current MovieInfo, and copies its fields into the views when a rebind runs. setAddVideoInfo and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock. If either the variable bit 0x1 or the full-invalidate bit 0x2
 * is set, it reads the MovieInfo once and updates every view. setVariable with id 7 takes the same
 * path as a direct setter call.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemAddVideoBindingImpl extends ItemAddVideoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is supplied, so mapBindings fills the six slots only from the views tagged in
        // the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAddVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemAddVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout's tags: 1 is the cover, 5 the tag container, 4 the share
        // text and 3 the title; slot 2 is the duration text, kept privately below.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[5],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
        this.ivCover.setTag(null);
        this.llTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvShare.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them, so a full refresh is pending
            // regardless of earlier bits.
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
        // 7 is the variable id of addVideoInfo
        if (7 == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setAddVideoInfo((com.bravatro.xchat_android_core.room.bean.MovieInfo) variable);
        }
        else {
            // Unknown ids report false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddVideoInfo(@Nullable com.bravatro.xchat_android_core.room.bean.MovieInfo AddVideoInfo) {
        this.mAddVideoInfo = AddVideoInfo;
        synchronized (this) {
            // Setting bit 0x1 is enough for executeBindings, whose mask 0x3 covers it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under id 7 right away, while the views are refreshed later
        // by the scheduled rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a set that arrives
            // during binding raises new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all views are filled from the same object even if the setter runs
        // meanwhile.
        com.bravatro.xchat_android_core.room.bean.MovieInfo addVideoInfo = mAddVideoInfo;
        java.lang.String addVideoInfoTitle = null;
        java.lang.String addVideoInfoGetShareText = null;
        java.lang.String addVideoInfoCover = null;
        long addVideoInfoDuration = 0L;
        java.lang.String convertTime = null;
        java.lang.String[] addVideoInfoCategoryNames = null;

        // For example, after only setAddVideoInfo, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero;
        // after invalidateAll it is 0x2, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null MovieInfo, every text and the cover stay null and the duration stays 0,
            // so the views receive null values while formatSecondDuration still runs with 0.
            if (addVideoInfo != null) {
                // read addVideoInfo.title
                addVideoInfoTitle = addVideoInfo.title;
                // read addVideoInfo.getShareText()
                addVideoInfoGetShareText = addVideoInfo.getShareText();
                // read addVideoInfo.cover
                addVideoInfoCover = addVideoInfo.cover;
                // read addVideoInfo.duration
                addVideoInfoDuration = addVideoInfo.duration;
                // read addVideoInfo.categoryNames
                addVideoInfoCategoryNames = addVideoInfo.categoryNames;
            }


            // read TimeUtils.formatSecondDuration(addVideoInfoDuration)
            convertTime = com.tordarel.utils.TimeUtils.formatSecondDuration(addVideoInfoDuration);
        }
        // Uses the same mask as above, so the view updates run exactly when the values were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setRoundUrl(this.ivCover, addVideoInfoCover);
            // The category names array and the constant 1 go to setGiftType along with the tag
            // container.
            com.bravatro.yuliao.avroom.binding.ViewAdapter.setGiftType(this.llTag, addVideoInfoCategoryNames, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, convertTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, addVideoInfoGetShareText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, addVideoInfoTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addVideoInfo
    flag mapping end*/
}
