/*
 * Concrete binding for the recommended-room item. The constructor maps the inflated layout's views
 * into an array, keeps the four bound views, wraps slot 4 as the guide stub and then schedules a
 * first rebind. setRoomInfo stores the room and marks flag 0x1, and invalidateAll marks 0x2.
 * executeBindings later copies and clears those flags under the lock, then pushes the room's
 * avatar, badge and title into the views. Every access to mDirtyFlags synchronizes on this,
 * because setters may run apart from the rebind pass.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bravatro.yuliao.R;

public class ItemRecommendRoomBindingImpl extends ItemRecommendRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the stub has an id mapping; index 4 is its slot in the bindings array that
        // mapBindings fills, matching the size of 5 passed in the constructor.
        sViewsWithIds.put(R.id.vs_guide, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRecommendRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecommendRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[4])
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the stub proxy to this binding, so a binding created when the stub inflates can be
        // rebound from executeBindings.
        this.vsGuide.setContainingBinding(this);
        setRootTag(root);
        // Forces a full first bind even before any room is set, so the views receive the null-room
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR discards the all-ones initial value, leaving only the
                // invalidate bit.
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
        // 86 is the same id that setRoomInfo reports through notifyPropertyChanged; any other id
        // returns false and leaves state untouched.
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
        // Copying and resetting under the lock means a setter racing with this pass sets a fresh
        // dirty bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomInfoAvatar = null;
        java.lang.String roomInfoTitle = null;
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo roomInfo = mRoomInfo;
        java.lang.String roomInfoBadge = null;

        // Mask 0x3 fires on either a room change or invalidateAll; for example, setRoomInfo right
        // after construction leaves 0x2 | 0x1 = 0x3, and this block runs once for both.
        if ((dirtyFlags & 0x3L) != 0) {



                if (roomInfo != null) {
                    // read roomInfo.avatar
                    roomInfoAvatar = roomInfo.getAvatar();
                    // read roomInfo.title
                    roomInfoTitle = roomInfo.getTitle();
                    // read roomInfo.badge
                    roomInfoBadge = roomInfo.getBadge();
                }
        }
        // When the room is null, the three strings stay null and are still passed on, so the views
        // are given nulls rather than keeping the previous room's values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.loadThumbnail(this.mboundView1, roomInfoAvatar, null, 110, 110);
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.mboundView2, roomInfoBadge, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, roomInfoTitle);
        }
        // Rebinds the stub's own binding only once the stub has been inflated and has produced
        // one.
        if (vsGuide.getBinding() != null) {
            executeBindingsOn(vsGuide.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
