/*
 * Concrete data binding for the fragment_new_room_detail_dialog layout. mapBindings finds the root
 * in slot 0 and the 10 views of FragmentNewRoomDetailDialogBinding in slots 1 to 10, the
 * constructor hands them to the parent as typed fields and marks the binding dirty. setClick stores
 * the listener and the next executeBindings attaches it to the 2 views that the callers handle by
 * id.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class FragmentNewRoomDetailDialogBindingImpl extends FragmentNewRoomDetailDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 8 (clGuild, tvRoomId) are absent from this id map. mapBindings finds those
        // two views through the binding tags they carry in the layout, because they have click
        // bindings.
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_guild_avatar, 3);
        sViewsWithIds.put(R.id.iv_guild_lv, 4);
        sViewsWithIds.put(R.id.iv_room_type, 5);
        sViewsWithIds.put(R.id.tv_guild_id, 6);
        sViewsWithIds.put(R.id.tv_guild_name, 7);
        sViewsWithIds.put(R.id.tv_room_notice, 9);
        sViewsWithIds.put(R.id.tv_room_title, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewRoomDetailDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is root slot 0 plus slots 1 to 10. That covers the eight id views
        // mapped above and the two tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNewRoomDetailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[2]
            , (com.bravatro.yuliao.common.widget.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.bravatro.yuliao.ui.widget.MarqueeTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags on the root and on the two tagged views removes the markers
        // mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.clGuild.setTag(null);
        this.tvRoomId.setTag(null);
        setRootTag(root);
        // Dirtying everything here ensures the first executeBindings assigns the initial null
        // listener to both views even when setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones field initializer with only the "rebind all" bit 0x2.
                // Bit 0x1 stays reserved for a click change.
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
        // Variable id 20 is routed to setClick. Every other id leaves the binding unchanged and
        // returns false.
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so one pass can serve both changes.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this property are notified first. The library then schedules the rebind
        // rather than running it inline.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a concurrent setClick from being lost; its bit
        // survives into a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Either bit (0x1 from setClick, 0x2 from invalidateAll) passes the 0x3 mask. In both
        // cases clGuild and tvRoomId receive the same current listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clGuild.setOnClickListener(click);
            this.tvRoomId.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
