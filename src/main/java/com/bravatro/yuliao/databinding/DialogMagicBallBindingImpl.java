/*
 * Concrete data binding for the dialog_magic_ball layout. mapBindings finds the root in slot 0 and
 * the 15 views of DialogMagicBallBinding in slots 1 to 15, the constructor hands them to the parent
 * as typed fields and marks the binding dirty. Nothing in the layout is bound to data, so a rebind
 * only clears the dirty flag.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

/**
 * Subclass of the abstract binding whose constructor takes the 15 views as typed final fields, in
 * slot order.
 */
public class DialogMagicBallBindingImpl extends DialogMagicBallBinding {

    /**
     * No included layouts, so mapBindings gets null here and walks only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; mapBindings stores the view with that
     * id at that index, so R.id.tv_num lands in bindings[14].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.av_magic_ball, 1);
        sViewsWithIds.put(R.id.iv_auto_open, 2);
        sViewsWithIds.put(R.id.iv_exchange, 3);
        sViewsWithIds.put(R.id.iv_get, 4);
        sViewsWithIds.put(R.id.iv_gift_pool, 5);
        sViewsWithIds.put(R.id.iv_green_ball, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.iv_open, 8);
        sViewsWithIds.put(R.id.iv_purple_ball, 9);
        sViewsWithIds.put(R.id.iv_rank, 10);
        sViewsWithIds.put(R.id.magic_anim, 11);
        sViewsWithIds.put(R.id.prize_view, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.tv_num, 14);
        sViewsWithIds.put(R.id.vg_root, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMagicBallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the root in slot 0 plus the 15 id slots; it must stay one above the
        // highest slot put in sViewsWithIds, or mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogMagicBallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable local fields; the casts follow slot
        // order, so bindings[1] is the first view argument, and reordering the map or this list
        // hands a view to the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.avroom.widget.AnimEffectView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.bravatro.yuliao.avroom.widget.AnimEffectView) bindings[11]
            , (com.bravatro.yuliao.avroom.goldbox.PrizeView) bindings[12]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapBindings has read it; setRootTag then attaches
        // this binding to root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline.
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
        // Accepts every variable id and stores nothing, so the caller always sees success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, done under the same lock that invalidateAll
            // and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
