/*
 * Copies a RoomVisitBean's avatar and nick onto the AvatarView and TagsView of
 * list_item_room_visit. Construction maps the four views, clears their tags and calls
 * invalidateAll. setRoomVisitBean stores the bean, raises a dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits and pushes the values through ViewAdapter.
 * mDirtyFlags is the state these share, and every access to it is guarded by synchronized(this).
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ListItemRoomVisitBindingImpl extends ListItemRoomVisitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_time is registered here, at slot 3; the other three slots are filled by
        // mapBindings from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 3);
    }

    public ListItemRoomVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots, matching indices 0 to 3 that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemRoomVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bravatro.yuliao.ui.widget.AvatarView) bindings[1]
            , (com.bravatro.yuliao.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared after mapping so these views carry no leftover tag values.
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.tagsUserName.setTag(null);
        setRootTag(root);
        // Sets the catch-all flag so the first executeBindings applies values even before any bean
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any nonzero value passes the 0x3L test in
                // executeBindings, so this single bit forces a full rebind and also covers a
                // pending bean flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the bean flag or a full invalidation, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89 is the generated id of the roomVisitBean variable
        if (89 == variableId) {
            setRoomVisitBean((com.bravatro.xchat_android_core.im.custom.bean.RoomVisitBean) variable);
        }
        else {
            // An unknown id is reported back as false, so the caller learns this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomVisitBean(@Nullable com.bravatro.xchat_android_core.im.custom.bean.RoomVisitBean RoomVisitBean) {
        // The field is written before the dirty bit is raised, so the pass triggered below reads
        // this bean.
        this.mRoomVisitBean = RoomVisitBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean's own fields are not observed; only a new setRoomVisitBean call or
        // invalidateAll triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a bean set during binding raises a fresh bit and gets
        // its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomVisitBeanNickString = null;
        com.bravatro.xchat_android_core.im.custom.bean.RoomVisitBean roomVisitBean = mRoomVisitBean;
        java.lang.String roomVisitBeanAvatarString = null;

        // 0x3L covers both the bean flag and the full-invalidate flag; when neither is set,
        // nothing below runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, and the adapters below are still called
                // with those nulls rather than skipped.
                if (roomVisitBean != null) {
                    // read roomVisitBean.nick
                    roomVisitBeanNickString = roomVisitBean.getNick();
                    // read roomVisitBean.avatar
                    roomVisitBeanAvatarString = roomVisitBean.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.imageView, roomVisitBeanAvatarString);
            // The name colour is resolved from color_262626 against tagsUserName, and a fixed
            // 14.0f is passed along with it.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setUserName(this.tagsUserName, roomVisitBeanNickString, getColorFromResource(tagsUserName, R.color.color_262626), 14.0f);
        }
    }
    /**
     * The all-ones start value keeps hasPendingBindings true until the constructor's invalidateAll
     * replaces it with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomVisitBean
        flag 1 (0x2L): null
    flag mapping end*/
}
