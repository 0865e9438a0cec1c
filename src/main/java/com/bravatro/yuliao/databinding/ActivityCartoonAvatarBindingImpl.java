/*
 * Concrete data binding for the activity_cartoon_avatar layout. mapBindings finds the root in slot
 * 0 and the 7 views of ActivityCartoonAvatarBinding in slots 1 to 7, the constructor hands them to
 * the parent as typed fields and marks the binding dirty. setClick stores the listener and the next
 * executeBindings attaches it to the 1 view that the callers handle by id.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ActivityCartoonAvatarBindingImpl extends ActivityCartoonAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_artwork, 2);
        sViewsWithIds.put(R.id.rl_card, 3);
        sViewsWithIds.put(R.id.tv_bottom_hint, 4);
        sViewsWithIds.put(R.id.tv_card1, 5);
        sViewsWithIds.put(R.id.tv_card2, 6);
        sViewsWithIds.put(R.id.tv_card3, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCartoonAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 8 slots, indices 0 to 7: the root LinearLayout in 0, btnCamera
        // in 1 and the six id views in 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCartoonAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root and btnCamera are missing from sViewsWithIds, so mapBindings finds them by
        // their binding tags. Their tags are cleared here, and setRootTag then ties this binding
        // to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnCamera.setTag(null);
        setRootTag(root);
        // After invalidateAll, the first executeBindings sees flag 0x2. That pass sets the
        // button's listener even if setClick was never called, so the button gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending 0x1 bit is replaced by
                // 0x2. Both bits pass the 0x3 test in executeBindings, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts with all bits set, so this returns true before the first binding pass
        // has run.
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
        // 20 is the id this layout uses for its click variable. Any other id returns false, which
        // tells the caller that this binding does not hold that variable.
        if (20 == variableId) {
            // The value is cast without a check, so any non-listener object throws
            // ClassCastException.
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
            mDirtyFlags |= 0x1L;
        }
        // The flag is set before the rebind is requested. That way the scheduled executeBindings
        // is certain to see bit 0x1.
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
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setClick that arrives during
            // the pass sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Mask 0x3 covers the click flag (0x1) and the full-invalidate flag (0x2). After
        // construction the flags are 0x2, 0x2 & 0x3 = 2, and the listener is set. After setClick
        // the flags are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null click removes any listener already on the button.
            this.btnCamera.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
