/*
 * Concrete data binding for the fragment_new_room_data_dialog layout. mapBindings finds the root in
 * slot 0 and the 15 views of FragmentNewRoomDataDialogBinding in slots 1 to 15, the constructor
 * hands them to the parent as typed fields and marks the binding dirty. setClick stores the
 * listener and the next executeBindings attaches it to the 3 views that the callers handle by id.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class FragmentNewRoomDataDialogBindingImpl extends FragmentNewRoomDataDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so mapBindings gets null here and only resolves the root
        // and the id views listed below.
        sIncludes = null;
        // Each slot number here must match the index that the private constructor casts and passes
        // to the parent constructor, in the same order. Renumbering one side without the other
        // hands a view of the wrong type and fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clManager, 1);
        sViewsWithIds.put(R.id.labels_administrator, 2);
        sViewsWithIds.put(R.id.recyclerViewGift, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.tv2, 5);
        sViewsWithIds.put(R.id.tv3, 6);
        sViewsWithIds.put(R.id.tv_gift_empty, 7);
        sViewsWithIds.put(R.id.tv_not_manager, 8);
        sViewsWithIds.put(R.id.tv_room_collect_count, 9);
        sViewsWithIds.put(R.id.tv_room_host_title, 10);
        sViewsWithIds.put(R.id.tv_room_manager_title, 11);
        sViewsWithIds.put(R.id.tv_room_owner_name, 12);
        sViewsWithIds.put(R.id.tvRoomTodayRunningWater, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.viewRoomVisitor, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewRoomDataDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 is root slot 0 plus the 15 id slots. mapBindings walks the inflated
        // tree once and fills each slot from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNewRoomDataDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields is passed because the layout observes no observable objects, which is
        // also why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.donkingliang.labels.LabelsView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (com.noober.background.view.BLView) bindings[14]
            , (com.noober.background.view.BLView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets the library find this binding again from the root
        // view.
        setRootTag(root);
        // Dirtying everything at construction makes the first executeBindings attach mClick, which
        // is still null, even if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer (all ones) has already run by the time the constructor
                // calls this. Plain assignment replaces it with bit 0x2, the "rebind all" bit,
                // which is separate from the click bit 0x1.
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
        // Only variable id 20 is accepted. Any other id returns false so generic callers of
        // setVariable can tell the variable does not belong to this layout.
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
            // Bits are ORed so that a pending 0x2 from invalidateAll is kept rather than
            // overwritten.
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
        // Flags are copied and cleared under the same lock setClick uses. A setClick racing with
        // this pass sets its bit again and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Worked cases: after only setClick the flags are 0x1, and after construction they are
        // 0x2. Either value passes the 0x3 mask, so all three views get the current listener; a
        // null listener removes their click handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clManager.setOnClickListener(click);
            this.tvRoomTodayRunningWater.setOnClickListener(click);
            this.viewRoomVisitor.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
