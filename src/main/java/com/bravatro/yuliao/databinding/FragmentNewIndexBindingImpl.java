/*
 * Concrete data binding for the fragment_new_index layout. mapBindings finds the root in slot 0 and
 * the 14 views of FragmentNewIndexBinding in slots 1 to 14, the constructor hands them to the
 * parent as typed fields and marks the binding dirty. setClick stores the listener and the next
 * executeBindings attaches it to the 9 views that the callers handle by id: the five titles, the
 * collect and my-room entries, the rank entry and search.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class FragmentNewIndexBindingImpl extends FragmentNewIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rank_avatar, 1);
        sViewsWithIds.put(R.id.vg_normal, 7);
        sViewsWithIds.put(R.id.view_top, 8);
        sViewsWithIds.put(R.id.vp_content, 9);
        sViewsWithIds.put(R.id.vs_teenager, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 15 slots: the root in slot 0 and the 14 views in slots 1 to 14, found
        // either through sViewsWithIds or through the tags the layout gives the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNewIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so the count is 0; the slot order differs from the
        // parameter order, for example ivMyCollect comes from slot 11 and ivRankAvatar from slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find the views frees them for callers;
        // ivRankAvatar keeps its tag because it is looked up by id, not by tag.
        this.mboundView0.setTag(null);
        // Linking the stub proxy to this binding lets a layout inflated later from vsTeenager join
        // this binding.
        this.vsTeenager.setContainingBinding(this);
        this.ivMyCollect.setTag(null);
        this.ivMyRoom.setTag(null);
        this.ivRankBg.setTag(null);
        this.ivSearch.setTag(null);
        this.ivTitle1.setTag(null);
        this.ivTitle2.setTag(null);
        this.ivTitle3.setTag(null);
        this.ivTitle4.setTag(null);
        this.ivTitle5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone marks a full refresh; executeBindings tests 0x3, so this still
                // reattaches the current listener even when setClick was never called.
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
        // Variable id 20 is the click variable; any other id is rejected by returning false.
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written before the flag is raised, so the pass scheduled below reads the
        // new listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 20 are told first, then a rebind is scheduled rather than run at
        // once.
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
        // Flags are copied and reset under the lock, so a setClick that lands during this pass
        // raises flag 0 again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Either flag triggers the update; after only setClick the flags are 0x1, and 0x1 & 0x3 is
        // nonzero. A null listener clears the listeners of all nine views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivMyCollect.setOnClickListener(click);
            this.ivMyRoom.setOnClickListener(click);
            // The rank entry takes clicks on ivRankBg, while ivRankAvatar gets no listener.
            this.ivRankBg.setOnClickListener(click);
            this.ivSearch.setOnClickListener(click);
            this.ivTitle1.setOnClickListener(click);
            this.ivTitle2.setOnClickListener(click);
            this.ivTitle3.setOnClickListener(click);
            this.ivTitle4.setOnClickListener(click);
            this.ivTitle5.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
