/*
 * Concrete binding for dialog_collection_room that wires one click listener to the outer root, the
 * inner clContent and tvCollection. The title, id, content and avatar views are found by id at
 * slots 3 to 6, and the three clickable views fill slots 0 to 2. setClick sets bit 0x1 and asks
 * for a rebind. executeBindings takes and clears the flags and reassigns the listener when either
 * bit is set.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;

public class DialogCollectionRoomBindingImpl extends DialogCollectionRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This table fills slots 3 to 6 and leaves 0 to 2 for the other views, so mapBindings is
        // asked for seven entries.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_id, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.avatar, 6);
    }

    public DialogCollectionRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCollectionRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tvTitle is cast to MarqueeTextView from slot 3, matching the tv_title entry
        // above. A slot mismatch would surface here as ClassCastException.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (MarqueeTextView) bindings[3]
            );
        this.clContent.setTag(null);
        // this.root is the ConstraintLayout field from slot 0. The bare root on the following
        // lines is the constructor's View parameter, which shadows the field.
        this.root.setTag(null);
        this.tvCollection.setTag(null);
        setRootTag(root);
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
        // Only id 20 is handled, the same property id setClick reports; any other id returns false
        // and changes nothing.
        if (20 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Reading and zeroing the flags under one lock means a setClick arriving during the view
        // updates marks the binding dirty again rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickAndroidViewViewOnClickListener = mClick;

        // The outer root and the inner clContent both take the listener, so the handler is called
        // for whichever of them receives the click.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clContent.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.root.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvCollection.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag: bit 0 (0x1L) click changed, bit 1 (0x2L) full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
