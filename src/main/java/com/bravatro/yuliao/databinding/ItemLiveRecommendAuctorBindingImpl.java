/*
 * Binds one FunRoomInfo to a small row with an avatar image and a title text. setRoomInfo stores
 * the object, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes the bits,
 * reads the user avatar and nick from the object and pushes them to ivAvatar and tvTitle.
 * mDirtyFlags is the state shared between these calls and is guarded by synchronizing on the
 * binding itself. The constructor ends with invalidateAll, so the first binding pass runs even if
 * no room info is ever set.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemLiveRecommendAuctorBindingImpl extends ItemLiveRecommendAuctorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed to their slot in the bindings
        // array (3, 4 and 5); slot 0 is the root and slots 1 and 2 are the avatar and title casts
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.svga_anim, 4);
        sViewsWithIds.put(R.id.tv_find, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveRecommendAuctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 6-slot array, one more than the
        // highest slot index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLiveRecommendAuctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags on the bound views once they have been located, so the views' tags are
        // free for other use.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so a later binding lookup on that view can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. It replaces any pending bits rather than
                // adding to them, and the mask in executeBindings makes both views refresh even
                // when roomInfo was never set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the full-refresh bit left by the constructor
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 86 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller can tell that this layout does not declare that variable.
        if (86 == variableId) {
            setRoomInfo((com.bravatro.xchat_android_core.home.bean.FunRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunRoomInfo RoomInfo) {
        this.mRoomInfo = RoomInfo;
        synchronized(this) {
            // The bit is set under the lock before the rebind request so the scheduled pass sees
            // it. Passing null also sets the bit, and the next pass then sends null to both views.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the bindable property that it changed, using the same id that
        // setVariable accepts.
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
        synchronized(this) {
            // Snapshots and clears the bits under the lock. A setRoomInfo arriving while this pass
            // runs sets the bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo roomInfo = mRoomInfo;
        java.lang.String roomInfoUserAvatar = null;
        java.lang.String roomInfoNick = null;

        // Mask 0x3 covers both the roomInfo bit and the full-refresh bit. Example: right after
        // construction the flags are 0x2 and roomInfo is null, so both strings stay null and the
        // views are bound with null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (roomInfo != null) {
                    // read roomInfo.userAvatar
                    roomInfoUserAvatar = roomInfo.getUserAvatar();
                    // read roomInfo.nick
                    roomInfoNick = roomInfo.getNick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, roomInfoUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, roomInfoNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
