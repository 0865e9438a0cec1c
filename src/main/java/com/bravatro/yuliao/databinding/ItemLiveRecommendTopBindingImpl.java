/*
 * Concrete data binding for the item_live_recommend_top layout. mapBindings finds the root in slot
 * 0 and the 4 views of ItemLiveRecommendTopBinding in slots 1 to 4, the constructor hands them to
 * the parent as typed fields and marks the binding dirty. A rebind shows the room's cover (its
 * avatar), its corner mark and the owner's nick from roomInfo; the views it fills are found by
 * their tags.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemLiveRecommendTopBindingImpl extends ItemLiveRecommendTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is looked up by its id, so it needs no binding tag; the other slots are found by
        // their tags.
        sViewsWithIds.put(R.id.iv_hour_top, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLiveRecommendTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four child views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLiveRecommendTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched (count 0), and the four views go to the parent in slot
        // order 1 to 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the views that executeBindings fills; slot 2 was found by id
        // and is never bound here.
        this.ivBg.setTag(null);
        this.ivTag.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit by this point; this call narrows it to
        // 0x2, which is still inside the 0x3 mask, so the first rebind runs all three setters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 86 is the same id that setRoomInfo announces through notifyPropertyChanged; any other id
        // returns false, so the caller learns that this layout has no such variable.
        if (86 == variableId) {
            setRoomInfo((com.bravatro.xchat_android_core.home.bean.FunRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunRoomInfo RoomInfo) {
        this.mRoomInfo = RoomInfo;
        synchronized(this) {
            // Bit 0x1 marks roomInfo as changed. It is OR-ed in so that an invalidate-all bit that
            // is already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setRoomInfo that arrives
        // during binding sets a fresh bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomInfoAvatar = null;
        java.lang.String roomInfoAngleMarkUrl = null;
        java.lang.String roomInfoNick = null;
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo roomInfo = mRoomInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null roomInfo all three values stay null, and those nulls are still
                // passed to the setters below.
                if (roomInfo != null) {
                    // read roomInfo.avatar
                    roomInfoAvatar = roomInfo.getAvatar();
                    // read roomInfo.angleMarkUrl
                    roomInfoAngleMarkUrl = roomInfo.getAngleMarkUrl();
                    // read roomInfo.nick
                    roomInfoNick = roomInfo.getNick();
                }
        }
        // Either bit (0x1 from setRoomInfo, 0x2 from invalidateAll) refreshes all three views
        // together. For example, after only setRoomInfo the flags are 0x1, and 0x1 & 0x3 is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.ivBg, roomInfoAvatar, null);
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.ivTag, roomInfoAngleMarkUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, roomInfoNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
